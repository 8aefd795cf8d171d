package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for AccessPoint complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {
        "serialNumber",
        "accessPointType",
        "online",
        "confirmed",
        "syncStatus",
        "lastSeen",
        "timeOflastCommunicationError",
        "accessPointAttributes",
        "lastAlarm"
})
public class AccessPoint extends Entity {

    // Field names must match propOrder; a field renamed without updating propOrder makes JAXB
    // reject the class.
    @XmlElement(required = true)
    protected String serialNumber;
    @XmlElement(required = true)
    protected AccessPointType accessPointType;
    // Primitive booleans without @XmlElement. They default to false and are always written, and a
    // missing element reads back as false.
    protected boolean online;
    protected boolean confirmed;
    @XmlElement(required = true)
    protected SynchronizationStatus syncStatus;
    // The schema requires both timestamps as dateTime values, but a null field is simply left out
    // when marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSeen;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeOflastCommunicationError;
    // getAccessPointAttributes returns null until a value is set; no default instance is created.
    @XmlElement(required = true)
    protected AccessPointAttributes accessPointAttributes;
    // Reuses the LogEntry type that sendLog carries.
    @XmlElement(required = true)
    protected LogEntry lastAlarm;

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the accessPointType property.
     *
     * @return possible object is
     * {@link AccessPointType }
     */
    public AccessPointType getAccessPointType() {
        return accessPointType;
    }

    /**
     * Sets the value of the accessPointType property.
     *
     * @param value allowed object is
     *              {@link AccessPointType }
     */
    public void setAccessPointType(AccessPointType value) {
        this.accessPointType = value;
    }

    /**
     * Gets the value of the online property.
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Sets the value of the online property.
     */
    public void setOnline(boolean value) {
        this.online = value;
    }

    /**
     * Gets the value of the confirmed property.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Sets the value of the confirmed property.
     */
    public void setConfirmed(boolean value) {
        this.confirmed = value;
    }

    /**
     * Gets the value of the syncStatus property.
     *
     * @return possible object is
     * {@link SynchronizationStatus }
     */
    public SynchronizationStatus getSyncStatus() {
        return syncStatus;
    }

    /**
     * Sets the value of the syncStatus property.
     *
     * @param value allowed object is
     *              {@link SynchronizationStatus }
     */
    public void setSyncStatus(SynchronizationStatus value) {
        this.syncStatus = value;
    }

    /**
     * Gets the value of the lastSeen property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastSeen() {
        return lastSeen;
    }

    /**
     * Sets the value of the lastSeen property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setLastSeen(XMLGregorianCalendar value) {
        // Stores the caller's calendar itself. XMLGregorianCalendar is mutable, so later changes
        // to it show up here.
        this.lastSeen = value;
    }

    /**
     * Gets the value of the timeOflastCommunicationError property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTimeOflastCommunicationError() {
        return timeOflastCommunicationError;
    }

    /**
     * Sets the value of the timeOflastCommunicationError property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setTimeOflastCommunicationError(XMLGregorianCalendar value) {
        // The calendar is stored by reference here as well.
        this.timeOflastCommunicationError = value;
    }

    /**
     * Gets the value of the accessPointAttributes property.
     *
     * @return possible object is
     * {@link AccessPointAttributes }
     */
    public AccessPointAttributes getAccessPointAttributes() {
        return accessPointAttributes;
    }

    /**
     * Sets the value of the accessPointAttributes property.
     *
     * @param value allowed object is
     *              {@link AccessPointAttributes }
     */
    public void setAccessPointAttributes(AccessPointAttributes value) {
        this.accessPointAttributes = value;
    }

    /**
     * Gets the value of the lastAlarm property.
     *
     * @return possible object is
     * {@link LogEntry }
     */
    public LogEntry getLastAlarm() {
        return lastAlarm;
    }

    /**
     * Sets the value of the lastAlarm property.
     *
     * @param value allowed object is
     *              {@link LogEntry }
     */
    public void setLastAlarm(LogEntry value) {
        this.lastAlarm = value;
    }

}
