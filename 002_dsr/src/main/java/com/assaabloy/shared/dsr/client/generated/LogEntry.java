package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for LogEntry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogEntry", propOrder = {
    "origin",
    "family",
    "code",
    "timeStamp",
    "requestId",
    "logData"
})
public class LogEntry {

    // origin, family, code and timeStamp are required by the schema, but this class does not
    // enforce that. The setters accept null, and a null field is omitted on output.
    @XmlElement(required = true)
    protected LogOrigin origin;
    @XmlElement(required = true)
    protected LogFamily family;
    @XmlElement(required = true)
    protected LogCode code;
    // Bound to xs:dateTime. The calendar may carry a time zone or leave it undefined, so
    // timestamps from different sources need not compare directly.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;
    // Optional: null when the element is absent.
    protected DsrUUID requestId;
    // This field has no setter. Entries are added through the list returned by getLogData.
    protected List<LogData> logData;

    /**
     * Gets the value of the origin property.
     * 
     * @return
     *     possible object is
     *     {@link LogOrigin }
     *     
     */
    public LogOrigin getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogOrigin }
     *     
     */
    public void setOrigin(LogOrigin value) {
        this.origin = value;
    }

    /**
     * Gets the value of the family property.
     * 
     * @return
     *     possible object is
     *     {@link LogFamily }
     *     
     */
    public LogFamily getFamily() {
        return family;
    }

    /**
     * Sets the value of the family property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogFamily }
     *     
     */
    public void setFamily(LogFamily value) {
        this.family = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link LogCode }
     *     
     */
    public LogCode getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogCode }
     *     
     */
    public void setCode(LogCode value) {
        this.code = value;
    }

    /**
     * Gets the value of the timeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimeStamp(XMLGregorianCalendar value) {
        this.timeStamp = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *     
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *     
     */
    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the logData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogData }
     * 
     * 
     */
    public List<LogData> getLogData() {
        // The list is created on first access, so this getter never returns null. To callers, an
        // entry with no logData elements looks the same as one given an empty list.
        if (logData == null) {
            logData = new ArrayList<LogData>();
        }
        return this.logData;
    }

}
