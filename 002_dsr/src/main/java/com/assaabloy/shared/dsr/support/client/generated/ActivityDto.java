/*
 * Holds one activity record exchanged as XML: credential, access point and holder identifiers, a
 * timezone string, a timestamp, free text, an event code, and audit and credential type strings.
 * JAXB reads and writes the fields directly and emits them as capitalised elements in the
 * propOrder sequence. The getters and setters only copy references, with no checks or defaults.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access, the annotations on the fields control binding, not the accessor methods.
 * Reordering propOrder changes the element order on the wire.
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

    @XmlElement(name = "CredentialSerialNumber")
    protected String credentialSerialNumber;
    @XmlElement(name = "AccessPointSerialNumber")
    protected String accessPointSerialNumber;
    @XmlElement(name = "Timezone")
    protected String timezone;
    // The timestamp travels as an XML dateTime string. Adapter1 converts between that string and
    // the Calendar, and type = String.class tells JAXB which form the adapter produces. It and
    // event are the only elements marked required, yet neither setter rejects null.
    @XmlElement(name = "TimeStamp", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar timeStamp;
    @XmlElement(name = "CredentialHolderFullName")
    protected String credentialHolderFullName;
    @XmlElement(name = "CredentialHolderId")
    protected String credentialHolderId;
    @XmlElement(name = "Description")
    protected String description;
    // Although this is marked required, nothing in this class stops it from being null, and JAXB
    // omits a null element that is not nillable when marshalling.
    @XmlElement(name = "Event", required = true)
    protected LogCode event;
    @XmlElement(name = "AuditType")
    protected String auditType;
    @XmlElement(name = "CredentialType")
    protected String credentialType;


    // Each accessor pair below reads or replaces one field with no validation, so any value,
    // including null, passes straight through.
    public String getCredentialSerialNumber() {
        return credentialSerialNumber;
    }


    public void setCredentialSerialNumber(String value) {
        this.credentialSerialNumber = value;
    }

    public String getAccessPointSerialNumber() {
        return accessPointSerialNumber;
    }

    public void setAccessPointSerialNumber(String value) {
        this.accessPointSerialNumber = value;
    }


    public String getTimezone() {
        return timezone;
    }


    public void setTimezone(String value) {
        this.timezone = value;
    }


    public Calendar getTimeStamp() {
        return timeStamp;
    }


    public void setTimeStamp(Calendar value) {
        this.timeStamp = value;
    }


    public String getCredentialHolderFullName() {
        return credentialHolderFullName;
    }


    public void setCredentialHolderFullName(String value) {
        this.credentialHolderFullName = value;
    }


    public String getCredentialHolderId() {
        return credentialHolderId;
    }

    public void setCredentialHolderId(String value) {
        this.credentialHolderId = value;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String value) {
        this.description = value;
    }


    public LogCode getEvent() {
        return event;
    }


    public void setEvent(LogCode value) {
        this.event = value;
    }


    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String value) {
        this.auditType = value;
    }


    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String value) {
        this.credentialType = value;
    }

}
