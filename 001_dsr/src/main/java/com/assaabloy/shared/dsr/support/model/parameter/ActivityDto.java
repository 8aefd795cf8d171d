package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.log.LogCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Latest audit info (Activity) per access point
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityDto", propOrder = {
        "credentialSerialNumber",
        "accessPointSerialNumber",
        "timezone",
        "timeStamp",
        "credentialHolderFullName",
        "credentialHolderId",
        "description",
        "event",
        "auditType",
        "credentialType"
})
public class ActivityDto {

    // Element names are capitalised, unlike the field names. propOrder lists field names, so
    // renaming a field without updating it makes JAXB reject the class.
    @XmlElement(name = "CredentialSerialNumber")
    protected String credentialSerialNumber;
    // Optional elements: a null value is simply left out of the XML.
    @XmlElement(name = "AccessPointSerialNumber")
    protected String accessPointSerialNumber;
    // Free text carried beside timeStamp; nothing compares it with the calendar's own offset.
    @XmlElement(name = "Timezone")
    protected String timezone;
    // Written as xs:dateTime, unlike BatteryDto, whose timestamp is a plain string. Required only
    // in the generated schema: JAXB does not validate on marshalling unless a schema is set.
    @XmlElement(name = "TimeStamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;
    @XmlElement(name = "CredentialHolderFullName")
    protected String credentialHolderFullName;
    @XmlElement(name = "CredentialHolderId")
    protected String credentialHolderId;
    @XmlElement(name = "Description")
    protected String description;
    // Required in the schema, but a null event is still omitted from the output rather than
    // rejected.
    @XmlElement(name = "Event", required = true)
    protected LogCode event;
    @XmlElement(name = "AuditType")
    protected String auditType;
    @XmlElement(name = "CredentialType")
    protected String credentialType;

    /**
     * Gets the value of the credentialSerialNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCredentialSerialNumber() {
        // Returned as stored; every setter keeps its value unchanged, with no trimming or
        // checking.
        return credentialSerialNumber;
    }

    /**
     * Sets the value of the credentialSerialNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCredentialSerialNumber(String value) {
        this.credentialSerialNumber = value;
    }

    /**
     * Gets the value of the accessPointSerialNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessPointSerialNumber() {
        return accessPointSerialNumber;
    }

    /**
     * Sets the value of the accessPointSerialNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessPointSerialNumber(String value) {
        this.accessPointSerialNumber = value;
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimezone(String value) {
        this.timezone = value;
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
        // Returns the stored calendar itself, not a copy, so changes the caller makes show up when
        // this object is marshalled.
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
        // Keeps the caller's calendar object itself; later changes to it alter what is sent.
        this.timeStamp = value;
    }

    /**
     * Gets the value of the credentialHolderFullName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCredentialHolderFullName() {
        return credentialHolderFullName;
    }

    /**
     * Sets the value of the credentialHolderFullName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCredentialHolderFullName(String value) {
        this.credentialHolderFullName = value;
    }

    /**
     * Gets the value of the credentialHolderId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCredentialHolderId() {
        return credentialHolderId;
    }

    /**
     * Sets the value of the credentialHolderId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCredentialHolderId(String value) {
        this.credentialHolderId = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the event property.
     *
     * @return
     *     possible object is
     *     {@link LogCode }
     *
     */
    public LogCode getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     *
     * @param value
     *     allowed object is
     *     {@link LogCode }
     *
     */
    public void setEvent(LogCode value) {
        this.event = value;
    }

    /**
     * Gets the value of the auditType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAuditType() {
        return auditType;
    }

    /**
     * Sets the value of the auditType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAuditType(String value) {
        this.auditType = value;
    }

    /**
     * Gets the value of the credentialType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCredentialType() {
        return credentialType;
    }

    /**
     * Sets the value of the credentialType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCredentialType(String value) {
        this.credentialType = value;
    }

}
