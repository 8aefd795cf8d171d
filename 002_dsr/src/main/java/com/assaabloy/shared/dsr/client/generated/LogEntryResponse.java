package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for logEntryResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logEntryResponse", propOrder = {
    "logEntryList"
})
public class LogEntryResponse {

    // Marked required, yet an absent element leaves this field null until getLogEntryList is first
    // called.
    @XmlElement(required = true)
    protected List<LogEntry> logEntryList;

    /**
     * Gets the value of the logEntryList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logEntryList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogEntryList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogEntry }
     * 
     * 
     */
    public List<LogEntry> getLogEntryList() {
        // Creates an empty list lazily, so callers never see null. A response with no entries
        // looks the same as one never filled, and an empty list marshals to no logEntryList
        // elements.
        if (logEntryList == null) {
            logEntryList = new ArrayList<LogEntry>();
        }
        return this.logEntryList;
    }

}
