package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AccessPointDTO complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointDTO", propOrder = {
    "serialNumber",
    "actualSerialNumber",
    "accessPointType",
    "online",
    "confirmed",
    "syncStatus",
    "lastSeen",
    "radioFirmwareLastUpdateDate",
    "radioFirmwareUpdateStatus",
    "controllerFirmwareLastUpdateDate",
    "controllerFirmwareUpdateStatus",
    "timeOfLastCommunicationError",
    "accessPointAttributes",
    "lastAlarm",
    "ipAddress",
    "description",
    "batteryVoltage",
    "radioCertificates",
    "firmwareVersionInProg",
    "firmwareVersion",
    "radioFirmwareVersion",
    "firmwareUploadPercentage",
    "newFirmwareStatus",
    "auxiliaryVoltage",
    "rssi",
    "ssid",
    "exceptedBatteryReplacementDate",
    "securityType",
    "coinCellVoltage",
    "lockInternalSerialNumber",
    "ccFwInprogress"
})
public class AccessPointDTO
    extends Entity
{

    // Fields inherited from Entity are written before these. Every field must appear in propOrder,
    // or building the JAXBContext fails. The required flag only shapes the generated schema.
    @XmlElement(required = true)
    protected String serialNumber;
    // actualSerialNumber is a separate required element from serialNumber. Nothing here keeps the
    // two equal.
    @XmlElement(required = true)
    protected String actualSerialNumber;
    @XmlElement(required = true)
    protected AccessPointType accessPointType;
    // Primitive flags default to false, so an absent element reads as false and both flags are
    // always written.
    protected boolean online;
    protected boolean confirmed;
    // An unknown status literal in input cannot map to a constant, since the enum only accepts its
    // own names.
    @XmlElement(required = true)
    protected AccessPointSynchronizationStatus syncStatus;
    // On the XML side the value is a string converted to and from Calendar by Adapter1. The
    // dateTime schema type only affects the generated schema.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastSeen;
    // Unlike lastSeen, this date is optional and is null when absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar radioFirmwareLastUpdateDate;
    // Update statuses are kept as free text, not as an enum, so any value is accepted as is.
    protected String radioFirmwareUpdateStatus;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar controllerFirmwareLastUpdateDate;
    protected String controllerFirmwareUpdateStatus;
    // This is marked required like lastSeen, but unmarshalling still leaves it null when the
    // element is missing.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar timeOfLastCommunicationError;
    // This is a nested wrapper for the name and value list. Unlike the list getters, it is not
    // created on demand and is null when absent.
    protected AccessPointAttributes accessPointAttributes;
    // This is null when no lastAlarm element is present.
    protected LogEntry lastAlarm;
    protected String ipAddress;
    protected String description;
    // Voltages, percentages and signal values are held as strings. Nothing here parses or range
    // checks them, so callers must handle null and non-numeric text.
    protected String batteryVoltage;
    protected RadioCertificates radioCertificates;
    protected String firmwareVersionInProg;
    protected String firmwareVersion;
    protected String radioFirmwareVersion;
    protected String firmwareUploadPercentage;
    protected String newFirmwareStatus;
    protected String auxiliaryVoltage;
    protected String rssi;
    protected String ssid;
    // The element name comes from the field name exactly as spelled, so renaming this field
    // changes the wire element. This date is plain text, not a Calendar.
    protected String exceptedBatteryReplacementDate;
    protected String securityType;
    protected String coinCellVoltage;
    protected String lockInternalSerialNumber;
    // The element name follows the field name exactly, so renaming the field breaks exchange with
    // existing XML.
    protected String ccFwInprogress;

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the actualSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualSerialNumber() {
        return actualSerialNumber;
    }

    /**
     * Sets the value of the actualSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualSerialNumber(String value) {
        this.actualSerialNumber = value;
    }

    /**
     * Gets the value of the accessPointType property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointType }
     *     
     */
    public AccessPointType getAccessPointType() {
        return accessPointType;
    }

    /**
     * Sets the value of the accessPointType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointType }
     *     
     */
    public void setAccessPointType(AccessPointType value) {
        this.accessPointType = value;
    }

    /**
     * Gets the value of the online property.
     * 
     */
    public boolean isOnline() {
        // With field access, binding uses the field itself, so renaming this getter does not
        // change the XML.
        return online;
    }

    /**
     * Sets the value of the online property.
     * 
     */
    public void setOnline(boolean value) {
        this.online = value;
    }

    /**
     * Gets the value of the confirmed property.
     * 
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Sets the value of the confirmed property.
     * 
     */
    public void setConfirmed(boolean value) {
        this.confirmed = value;
    }

    /**
     * Gets the value of the syncStatus property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointSynchronizationStatus }
     *     
     */
    public AccessPointSynchronizationStatus getSyncStatus() {
        return syncStatus;
    }

    /**
     * Sets the value of the syncStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointSynchronizationStatus }
     *     
     */
    public void setSyncStatus(AccessPointSynchronizationStatus value) {
        this.syncStatus = value;
    }

    /**
     * Gets the value of the lastSeen property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLastSeen() {
        // This returns the stored mutable Calendar without copying it, so changes made by the
        // caller alter this object.
        return lastSeen;
    }

    /**
     * Sets the value of the lastSeen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLastSeen(Calendar value) {
        // The reference is stored without a copy. Setting null leaves the element out of the
        // output.
        this.lastSeen = value;
    }

    /**
     * Gets the value of the radioFirmwareLastUpdateDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getRadioFirmwareLastUpdateDate() {
        return radioFirmwareLastUpdateDate;
    }

    /**
     * Sets the value of the radioFirmwareLastUpdateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setRadioFirmwareLastUpdateDate(Calendar value) {
        // This date is optional, so passing null just removes the element from the output.
        this.radioFirmwareLastUpdateDate = value;
    }

    /**
     * Gets the value of the radioFirmwareUpdateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadioFirmwareUpdateStatus() {
        return radioFirmwareUpdateStatus;
    }

    /**
     * Sets the value of the radioFirmwareUpdateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadioFirmwareUpdateStatus(String value) {
        this.radioFirmwareUpdateStatus = value;
    }

    /**
     * Gets the value of the controllerFirmwareLastUpdateDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getControllerFirmwareLastUpdateDate() {
        return controllerFirmwareLastUpdateDate;
    }

    /**
     * Sets the value of the controllerFirmwareLastUpdateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setControllerFirmwareLastUpdateDate(Calendar value) {
        this.controllerFirmwareLastUpdateDate = value;
    }

    /**
     * Gets the value of the controllerFirmwareUpdateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControllerFirmwareUpdateStatus() {
        return controllerFirmwareUpdateStatus;
    }

    /**
     * Sets the value of the controllerFirmwareUpdateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControllerFirmwareUpdateStatus(String value) {
        this.controllerFirmwareUpdateStatus = value;
    }

    /**
     * Gets the value of the timeOfLastCommunicationError property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getTimeOfLastCommunicationError() {
        // This can return null even though the schema marks the element as required.
        return timeOfLastCommunicationError;
    }

    /**
     * Sets the value of the timeOfLastCommunicationError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setTimeOfLastCommunicationError(Calendar value) {
        this.timeOfLastCommunicationError = value;
    }

    /**
     * Gets the value of the accessPointAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointAttributes }
     *     
     */
    public AccessPointAttributes getAccessPointAttributes() {
        // This may return null. Call setAccessPointAttributes before adding attributes to a fresh
        // DTO.
        return accessPointAttributes;
    }

    /**
     * Sets the value of the accessPointAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointAttributes }
     *     
     */
    public void setAccessPointAttributes(AccessPointAttributes value) {
        // The wrapper instance is stored as given, so later changes to it are visible here.
        this.accessPointAttributes = value;
    }

    /**
     * Gets the value of the lastAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link LogEntry }
     *     
     */
    public LogEntry getLastAlarm() {
        return lastAlarm;
    }

    /**
     * Sets the value of the lastAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogEntry }
     *     
     */
    public void setLastAlarm(LogEntry value) {
        this.lastAlarm = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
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
     * Gets the value of the batteryVoltage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatteryVoltage() {
        // The text is returned as received, with no unit or number format applied.
        return batteryVoltage;
    }

    /**
     * Sets the value of the batteryVoltage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatteryVoltage(String value) {
        this.batteryVoltage = value;
    }

    /**
     * Gets the value of the radioCertificates property.
     * 
     * @return
     *     possible object is
     *     {@link RadioCertificates }
     *     
     */
    public RadioCertificates getRadioCertificates() {
        return radioCertificates;
    }

    /**
     * Sets the value of the radioCertificates property.
     * 
     * @param value
     *     allowed object is
     *     {@link RadioCertificates }
     *     
     */
    public void setRadioCertificates(RadioCertificates value) {
        this.radioCertificates = value;
    }

    /**
     * Gets the value of the firmwareVersionInProg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersionInProg() {
        return firmwareVersionInProg;
    }

    /**
     * Sets the value of the firmwareVersionInProg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersionInProg(String value) {
        this.firmwareVersionInProg = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the radioFirmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadioFirmwareVersion() {
        return radioFirmwareVersion;
    }

    /**
     * Sets the value of the radioFirmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadioFirmwareVersion(String value) {
        this.radioFirmwareVersion = value;
    }

    /**
     * Gets the value of the firmwareUploadPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareUploadPercentage() {
        // This is a string, not a number, so no 0 to 100 range is enforced here.
        return firmwareUploadPercentage;
    }

    /**
     * Sets the value of the firmwareUploadPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareUploadPercentage(String value) {
        this.firmwareUploadPercentage = value;
    }

    /**
     * Gets the value of the newFirmwareStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewFirmwareStatus() {
        return newFirmwareStatus;
    }

    /**
     * Sets the value of the newFirmwareStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewFirmwareStatus(String value) {
        this.newFirmwareStatus = value;
    }

    /**
     * Gets the value of the auxiliaryVoltage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuxiliaryVoltage() {
        return auxiliaryVoltage;
    }

    /**
     * Sets the value of the auxiliaryVoltage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuxiliaryVoltage(String value) {
        this.auxiliaryVoltage = value;
    }

    /**
     * Gets the value of the rssi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRssi() {
        // This is returned exactly as received, with no numeric conversion.
        return rssi;
    }

    /**
     * Sets the value of the rssi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRssi(String value) {
        this.rssi = value;
    }

    /**
     * Gets the value of the ssid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * Sets the value of the ssid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsid(String value) {
        this.ssid = value;
    }

    /**
     * Gets the value of the exceptedBatteryReplacementDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptedBatteryReplacementDate() {
        // The date is kept as plain text in whatever form the source sent.
        return exceptedBatteryReplacementDate;
    }

    /**
     * Sets the value of the exceptedBatteryReplacementDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptedBatteryReplacementDate(String value) {
        this.exceptedBatteryReplacementDate = value;
    }

    /**
     * Gets the value of the securityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityType() {
        return securityType;
    }

    /**
     * Sets the value of the securityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityType(String value) {
        this.securityType = value;
    }

    /**
     * Gets the value of the coinCellVoltage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoinCellVoltage() {
        return coinCellVoltage;
    }

    /**
     * Sets the value of the coinCellVoltage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoinCellVoltage(String value) {
        this.coinCellVoltage = value;
    }

    /**
     * Gets the value of the lockInternalSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLockInternalSerialNumber() {
        return lockInternalSerialNumber;
    }

    /**
     * Sets the value of the lockInternalSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLockInternalSerialNumber(String value) {
        this.lockInternalSerialNumber = value;
    }

    /**
     * Gets the value of the ccFwInprogress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcFwInprogress() {
        return ccFwInprogress;
    }

    /**
     * Sets the value of the ccFwInprogress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcFwInprogress(String value) {
        // Any string, including null, is accepted. Null omits the element.
        this.ccFwInprogress = value;
    }

}
