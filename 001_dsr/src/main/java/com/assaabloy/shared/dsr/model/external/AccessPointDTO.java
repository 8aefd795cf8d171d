package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.external.log.LogEntry;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A flat view of an access point that shares its core fields with AccessPoint but does not extend
 * it, so neither can stand in for the other. Every mapped field must be named exactly once in
 * propOrder, or creating the JAXB context fails. propOrder, not declaration order, sets the
 * element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointDTO", propOrder = {
		"serialNumber","actualSerialNumber", "accessPointType", "online", "confirmed", "syncStatus",
		"lastSeen",  "radioFirmwareLastUpdateDate","radioFirmwareUpdateStatus","controllerFirmwareLastUpdateDate","controllerFirmwareUpdateStatus", "timeOfLastCommunicationError", "accessPointAttributes",
		"lastAlarm", "ipAddress", "description","batteryVoltage","radioCertificates","firmwareVersionInProg","firmwareVersion","radioFirmwareVersion","firmwareUploadPercentage","newFirmwareStatus","auxiliaryVoltage","rssi","ssid","exceptedBatteryReplacementDate","securityType","coinCellVoltage","lockInternalSerialNumber","ccFwInprogress"})
public class AccessPointDTO extends Entity {

	// required = true is schema-only; marshalling leaves a null field out instead of failing.
	@XmlElement(required = true)
	protected String serialNumber;
	// This is a separate element from serialNumber; setting one never sets the other.
	@XmlElement(required = true)
	protected String actualSerialNumber;
	@XmlElement(required = true)
	protected AccessPointType accessPointType;
	// Primitive flags are always written, and they read as false when the element is missing.
	protected boolean online;
	protected boolean confirmed;
	@XmlElement(required = true)
	protected SynchronizationStatus syncStatus;
	@XmlElement(required = true)
	protected Date lastSeen;
	// These four have no @XmlElement, but field access still maps them as optional elements named
	// after the fields.
	protected Date radioFirmwareLastUpdateDate;
	protected String radioFirmwareUpdateStatus;
	protected Date controllerFirmwareLastUpdateDate;
	protected String controllerFirmwareUpdateStatus;
	@XmlElement(required = true)
	protected Date timeOfLastCommunicationError;
	@XmlElement
	protected AccessPointAttributes accessPointAttributes;
	@XmlElement
	protected LogEntry lastAlarm;
    // From here on, the readings, versions and network values are plain strings. They are passed
    // through as given, with no parsing, unit or range check in this class.
    @XmlElement
    protected String ipAddress;
    @XmlElement
	protected String description;
    @XmlElement
    protected String batteryVoltage;
    @XmlElement
    protected String firmwareVersionInProg;
    @XmlElement
    protected String newFirmwareStatus;
    // Kept as a String, not a Date, so no date conversion happens here.
    @XmlElement
    protected String exceptedBatteryReplacementDate;
    @XmlElement
    protected String auxiliaryVoltage;
    @XmlElement
    protected String rssi;
    @XmlElement
    protected String ssid;
    @XmlElement
    protected String securityType;
    @XmlElement
    protected String firmwareVersion;
    @XmlElement
    protected String firmwareUploadPercentage;
    @XmlElement
    protected String radioFirmwareVersion;
	@XmlElement
	protected RadioCertificates radioCertificates;
	@XmlElement
	protected String coinCellVoltage;
	@XmlElement
	protected String lockInternalSerialNumber;
	// It is last in propOrder, so it is written after every other element.
	@XmlElement
	protected String ccFwInprogress;

	public String getCcFwInprogress() {
		return ccFwInprogress;
	}

	public void setCcFwInprogress(String ccFwInprogress) {
		this.ccFwInprogress = ccFwInprogress;
	}
	
	// JAXB needs this no-argument constructor when unmarshalling.
	public AccessPointDTO() {
	}

	
	public String getExceptedBatteryReplacementDate() {
		return this.exceptedBatteryReplacementDate;
	}


	public void setExceptedBatteryReplacementDate(
			String exceptedBatteryReplacementDate) {
		this.exceptedBatteryReplacementDate = exceptedBatteryReplacementDate;
	}


	public AccessPointDTO(String id) {
		super(id);
	}
	
	public String getFirmwareVersionInProg() {
		return firmwareVersionInProg;
	}

	public void setFirmwareVersionInProg(String firmwareVersionInProg) {
		this.firmwareVersionInProg = firmwareVersionInProg;
	}


	public String getBatteryVoltage() {
		return this.batteryVoltage;
	}

	public void setBatteryVoltage(String batteryVoltage) {
		this.batteryVoltage = batteryVoltage;
	}


	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * Gets the value of the actualSerialNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActualSerialNumber() {
		return actualSerialNumber;
	}

	/**
	 * Sets the value of the actualSerialNumber property.
	 * 
	 * @param actualSerialNumber
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActualSerialNumber(String actualSerialNumber) {
		this.actualSerialNumber = actualSerialNumber;
	}
	
	

	/**
	 * Gets the value of the accessPointType property.
	 * 
	 * @return possible object is {@link AccessPointType }
	 * 
	 */
	public AccessPointType getAccessPointType() {
		return accessPointType;
	}

	/**
	 * Sets the value of the accessPointType property.
	 * 
	 * @param value
	 *            allowed object is {@link AccessPointType }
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
	 * @return possible object is {@link SynchronizationStatus }
	 * 
	 */
	public SynchronizationStatus getSyncStatus() {
		return syncStatus;
	}

	/**
	 * Sets the value of the syncStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link SynchronizationStatus }
	 * 
	 */
	public void setSyncStatus(SynchronizationStatus value) {
		this.syncStatus = value;
	}

	/**
	 * Gets the value of the lastSeen property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getLastSeen() {
		// Returns the stored Date itself, so changing it changes this object too. The same holds
		// for every Date getter in this class.
		return lastSeen;
	}

	/**
	 * Sets the value of the lastSeen property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setLastSeen(Date value) {
		this.lastSeen = value;
	}

	/**
	 * Gets the value of the timeOfLastCommunicationError property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getTimeOfLastCommunicationError() {
		return timeOfLastCommunicationError;
	}

	/**
	 * Sets the value of the timeOfLastCommunicationError property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setTimeOfLastCommunicationError(Date value) {
		this.timeOfLastCommunicationError = value;
	}

	/**
	 * Gets the value of the accessPointAttributes property.
	 * 
	 * @return possible object is {@link AccessPointAttributes }
	 * 
	 */
	public AccessPointAttributes getAccessPointAttributes() {
		// Can return null, unlike AccessPointAttributes.getAttributes, which creates its list on
		// demand.
		return accessPointAttributes;
	}

	/**
	 * Sets the value of the accessPointAttributes property.
	 * 
	 * @param value
	 *            allowed object is {@link AccessPointAttributes }
	 * 
	 */
	public void setAccessPointAttributes(AccessPointAttributes value) {
		this.accessPointAttributes = value;
	}

	/**
	 * @return the radioFirmwareLastUpdateDate
	 */
	public Date getRadioFirmwareLastUpdateDate() {
		return radioFirmwareLastUpdateDate;
	}

	/**
	 * @param radioFirmwareLastUpdateDate the radioFirmwareLastUpdateDate to set
	 */
	public void setRadioFirmwareLastUpdateDate(Date radioFirmwareLastUpdateDate) {
		this.radioFirmwareLastUpdateDate = radioFirmwareLastUpdateDate;
	}

	/**
	 * @return the controllerFirmwareLastUpdateDate
	 */
	public Date getControllerFirmwareLastUpdateDate() {
		return controllerFirmwareLastUpdateDate;
	}

	/**
	 * @param controllerFirmwareLastUpdateDate the controllerFirmwareLastUpdateDate to set
	 */
	public void setControllerFirmwareLastUpdateDate(
			Date controllerFirmwareLastUpdateDate) {
		this.controllerFirmwareLastUpdateDate = controllerFirmwareLastUpdateDate;
	}

	/**
	 * @return the controllerFirmwareUpdateStatus
	 */
	public String getControllerFirmwareUpdateStatus() {
		return controllerFirmwareUpdateStatus;
	}

	/**
	 * @param controllerFirmwareUpdateStatus the controllerFirmwareUpdateStatus to set
	 */
	public void setControllerFirmwareUpdateStatus(
			String controllerFirmwareUpdateStatus) {
		this.controllerFirmwareUpdateStatus = controllerFirmwareUpdateStatus;
	}

	/**
	 * @return the radioFirmwareUpdateStatus
	 */
	public String getRadioFirmwareUpdateStatus() {
		return radioFirmwareUpdateStatus;
	}

	/**
	 * @param radioFirmwareUpdateStatus the radioFirmwareUpdateStatus to set
	 */
	public void setRadioFirmwareUpdateStatus(String radioFirmwareUpdateStatus) {
		this.radioFirmwareUpdateStatus = radioFirmwareUpdateStatus;
	}

	public void setLastAlarm(LogEntry lastAlarm) {
		this.lastAlarm = lastAlarm;
	}

	public LogEntry getLastAlarm() {
		return lastAlarm;
	}
   
    /**
     * To get the door ip address
     * @return
     */
    public String getIpAddress() {
        return ipAddress;
    }
    
    /**
     * To set the door ip address
     * @param ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }


   
    /**
     * To get the door description
     * @return
     */
    public String getDescription() {
		return description;
	}

    /**
     * To set the door description
     * @param description
     */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the radioCertificates
	 */
	public RadioCertificates getRadioCertificates() {
		return radioCertificates;
	}

	/**
	 * @param radioCertificates the radioCertificates to set
	 */
	public void setRadioCertificates(RadioCertificates radioCertificates) {
		this.radioCertificates = radioCertificates;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getFirmwareUploadPercentage() {
		return firmwareUploadPercentage;
	}

	public void setFirmwareUploadPercentage(String firmwareUploadPercentage) {
		this.firmwareUploadPercentage = firmwareUploadPercentage;
	}

	public String getNewFirmwareStatus() {
		return newFirmwareStatus;
	}

	public void setNewFirmwareStatus(String newFirmwareStatus) {
		this.newFirmwareStatus = newFirmwareStatus;
	}

	public String getAuxiliaryVoltage() {
		return auxiliaryVoltage;
	}

	public void setAuxiliaryVoltage(String auxiliaryVoltage) {
		this.auxiliaryVoltage = auxiliaryVoltage;
	}

	public String getRssi() {
		return rssi;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getSecurityType() {
		return securityType;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public String getRadioFirmwareVersion() {
		return radioFirmwareVersion;
	}

	public void setRadioFirmwareVersion(String radioFirmwareVersion) {
		this.radioFirmwareVersion = radioFirmwareVersion;
	}

	public String getCoinCellVoltage() {
		return this.coinCellVoltage;
	}

	public void setCoinCellVoltage(String coinCellVoltage) {
		this.coinCellVoltage = coinCellVoltage;
	}


	public String getLockInternalSerialNumber() {
		return lockInternalSerialNumber;
	}


	public void setLockInternalSerialNumber(String lockInternalSerialNumber) {
		this.lockInternalSerialNumber = lockInternalSerialNumber;
	}
	
	
}
