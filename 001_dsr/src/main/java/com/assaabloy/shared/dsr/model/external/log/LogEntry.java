package com.assaabloy.shared.dsr.model.external.log;

import com.assaabloy.shared.dsr.model.external.DsrUUID;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The natural order is by timeStamp alone. Entries at the same instant compare as 0 even when
 * their other fields differ.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LogEntry", propOrder = {
    "origin",
    "family",
    "code",
    "timeStamp",
    "requestId",
    "logData"
})
public class LogEntry implements Comparable<LogEntry> {

    @XmlElement(required = true)
    protected LogOrigin origin;
    @XmlElement(required = true)
    protected LogFamily family;
    @XmlElement(required = true)
    protected LogCode code;
    // Always held as a Date; the XMLGregorianCalendar setter converts to an instant before storing
    // it here.
    @XmlElement(required = true)
    protected Date timeStamp;
    // Optional, so it is null when the entry was not produced for a request.
    @XmlElement(required = false)
    private DsrUUID requestId;
    @XmlElement(required = false)
    protected List<LogData> logData;

    /**
     * Gets the value of the origin property.
     *
     * @return possible object is {@link LogOrigin }
     */
    public LogOrigin getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value allowed object is {@link LogOrigin }
     */
    public void setOrigin(LogOrigin value) {
        this.origin = value;
    }

    /**
     * Gets the value of the family property.
     *
     * @return possible object is {@link LogFamily }
     */
    public LogFamily getFamily() {
        return family;
    }

    /**
     * Sets the value of the family property.
     *
     * @param value allowed object is {@link LogFamily }
     */
    public void setFamily(LogFamily value) {
        this.family = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link LogCode }
     */
    public LogCode getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link LogCode }
     */
    public void setCode(LogCode value) {
        this.code = value;
    }

    /**
     * Returns the time stamp of the log event.
     *
     * @return timeStamp, time stamp of the log detection
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property from a calendar.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setTimeStamp(XMLGregorianCalendar value) {
        // Converts to an instant via GregorianCalendar, so the calendar's zone offset is applied
        // and then dropped. A null argument throws NullPointerException.
        this.timeStamp = value.toGregorianCalendar().getTime();
    }

    /**
     * Sets the value of the timeStamp property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setTimeStamp(Date value) {
        // Stores the caller's Date reference; Date is mutable, so changes the caller makes later
        // show up here.
        this.timeStamp = value;
    }

    /**
     * Gets the value of the logData property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the logData property.
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getLogData().add(newItem);
     * </pre>
     *
     * @return object of {@link LogEntry.LogData }
     */
    public List<LogData> getLogData() {
        // Never returns null; an entry with no data yields an empty list.
        if (logData == null) {
            logData = new ArrayList<LogData>();
        }
        return this.logData;
    }

    public DsrUUID getRequestId() {
        return requestId;
    }

    public void setRequestId(DsrUUID requestId) {
        this.requestId = requestId;
    }

    /**
     * Named value attached to a log entry.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LogData", propOrder = {
        "name",
        "value"
    })
    public static class LogData {

        // One named value. The list keeps every pair in insertion order, and repeated names are
        // allowed.
        @XmlElement(required = true)
        protected String name;
        @XmlElement(required = true)
        protected LogDataType value;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is {@link LogDataType }
         */
        public LogDataType getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is {@link LogDataType }
         */
        public void setValue(LogDataType value) {
            this.value = value;
        }

    }

    // Throws NullPointerException if either time stamp is null. Example: 10:00 against 10:05 gives
    // -1, the reverse gives 1, and equal instants give 0.
    @Override
    public int compareTo(LogEntry logEntry) {
        // Uses before/after rather than subtracting getTime() values, so the result stays -1, 0 or
        // 1 and cannot overflow when a long difference is cast to int.
        if (this.getTimeStamp().before(logEntry.getTimeStamp())) {
            return -1;
        } else if (this.getTimeStamp().after(logEntry.getTimeStamp())) {
            return 1;
        } else {
            return 0;
        }
    }

}
