package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A single log record. The first four elements are required and written in propOrder, followed by
 * any number of logData name/value pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogEntry", propOrder = {
    "origin",
    "family",
    "code",
    "timeStamp",
    "logData"
})
public class LogEntry {

    @XmlElement(required = true)
    protected LogOrigin origin;
    @XmlElement(required = true)
    protected LogFamily family;
    @XmlElement(required = true)
    protected LogCode code;
    // @XmlSchemaType makes this an xs:dateTime. The text keeps whatever timezone offset the
    // calendar holds and has no offset if none is set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;
    // Null until first accessed through getLogData. Nothing prevents two pairs with the same name.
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
     * Gets the value of the logData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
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
     * {@link LogEntry.LogData }
     * 
     * 
     */
    public List<LogEntry.LogData> getLogData() {
        // Lazy creation means the getter never returns null. An empty list produces no logData
        // elements.
        if (logData == null) {
            logData = new ArrayList<LogEntry.LogData>();
        }
        return this.logData;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "value"
    })
    public static class LogData {

        // LogData has an anonymous type, so it has no schema type name of its own and appears only
        // inside LogEntry. Create it with new or ObjectFactory.createLogEntryLogData. Both name
        // and value are required elements.
        @XmlElement(required = true)
        protected String name;
        @XmlElement(required = true)
        protected LogDataType value;

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link LogDataType }
         *     
         */
        public LogDataType getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link LogDataType }
         *     
         */
        public void setValue(LogDataType value) {
            this.value = value;
        }

    }

}
