/*
 * Wraps a list of LogEntry objects as the JAXB type named logEntryResponse.
 */
package com.assaabloy.shared.dsr.model.external.log;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "logEntryResponse", propOrder = {
    "logEntryList"
})
public class LogEntryResponse {

    @XmlElement(name = "logEntryList", required = true)
    private List<LogEntry> logEntryList;

    // Returns null until a list is set or unmarshalled, unlike lazily initialized lists elsewhere,
    // so callers must check before iterating.
    public List<LogEntry> getLogEntryList() {
        return logEntryList;
    }

    public void setLogEntryList(List<LogEntry> logEntryList) {
        this.logEntryList = logEntryList;
    }
}
