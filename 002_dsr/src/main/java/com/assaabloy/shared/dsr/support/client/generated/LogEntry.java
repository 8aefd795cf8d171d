package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LogEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="origin" type="LogOrigin"/>
 *         &lt;element name="family" type="LogFamily"/>
 *         &lt;element name="code" type="LogCode"/>
 *         &lt;element name="timeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="requestId" type="DSRUUID" minOccurs="0"/>
 *         &lt;element name="logData" type="LogData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // origin, family, code and timeStamp are mandatory in the schema. Their setters still accept
    // null, and a null one is simply left out of the output.
    @XmlElement(required = true)
    protected LogOrigin origin;
    @XmlElement(required = true)
    protected LogFamily family;
    @XmlElement(required = true)
    protected LogCode code;
    // The field is a Calendar, but the adapter's value side is a String (type = String.class).
    // Adapter1 therefore performs every conversion between the xs:dateTime text and the Calendar,
    // in both directions.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar timeStamp;
    // requestId is optional. A null value writes no element, and reading a document without it
    // leaves the field null.
    protected DsrUUID requestId;
    // logData may repeat any number of times or be absent. The field stays null until getLogData
    // is first called or unmarshalling fills it.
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
     *     {@link Calendar }
     *     
     */
    public Calendar getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setTimeStamp(Calendar value) {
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
     * {@link LogData }
     * 
     * 
     */
    public List<LogData> getLogData() {
        // Creating the list lazily means getLogData never returns null. An entry with no log data
        // marshals as an empty list, which writes no logData elements.
        if (logData == null) {
            logData = new ArrayList<LogData>();
        }
        return this.logData;
    }

}
