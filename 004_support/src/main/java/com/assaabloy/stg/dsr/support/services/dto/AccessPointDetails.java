/*
 * Mutable bean the support screens read field by field. Nearly every value is a String, so dates,
 * versions, levels and statuses are stored as text and nothing here parses them. Only the user and
 * time zone counts are ints, lockOnline is a boolean, the radio certificates are a list and the
 * reader firmware is a generated ReaderFirmwareInfo. A new instance starts with null strings, zero
 * counts, lockOnline false, a null certificate list and a freshly constructed ReaderFirmwareInfo.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import java.util.List;

/**
 * Access point as the support screens show it: identity, firmware, battery and reader details in display form.
 */
public class AccessPointDetails {

	/**
	 * Identifier of the access point the other fields describe; nothing in this class ties the
	 * fields to it, so whoever fills the bean must set it along with them.
	 */
	private String accessPointId;
	/**
	 * Three serial number fields stand side by side; each is set and read on its own, and no
	 * accessor here derives one from another.
	 */
	private String serialNumber;
	private String actualSerialNumber;
	private String internalSerialNumber;
	private String accessPointType;
	private String description;
	private String ipAddress;
	/**
	 * The running version and the one being installed are kept apart, so an upgrade in progress
	 * can show both.
	 */
	private String accessPointVersion;
	private String accessPointVersionInProgress;
	private String accessPointRadioFirmwareVersion;
	/**
	 * Controller, radio and reader firmware each have an upgrade status and a last update date as
	 * text, and the reader also has a details status.
	 */
	private String controllerFirmwareUpgradeStatus;
	private String controllerFirmwareLastUpdateDate;
	private String radioFirmwareUpgradeStatus;
	private String radioFirmwareLastUpdateDate;
	private String readerFirmwareUpgradeStatus;
	private String readerFirmwareUpgradeDetailsStatus;
	private String readerFirmwareLastUpdateDate;
	/**
	 * The cc fields hold firmware version, hardware version, serial number, in-progress firmware
	 * and upgrade status under one prefix.
	 */
	private String ccFirmwareVersion;
	private String ccHardwareVersion;
	private String ccSerialNumber;
	private String ccFwInprogress;
	private String ccFwUpgradeStatus;
	/**
	 * Battery level and expected depreciation date are strings, so any comparison against a
	 * threshold must parse them first.
	 */
	private String batteryLevel;
	private String expectedBatteryDepreciationDate;
	private String lastSeenOnline;
	private String nextOnlineSchedule;
	/**
	 * A string rather than the SchedulerType enum, so whatever text is stored is shown unchanged.
	 */
	private String schedulerType;
	private String rssi;
	private String reloadReason;
	private String lastReloadTime;
	/**
	 * Validity bounds of the TLS CA and client certificates as strings; the accessor names keep
	 * the underscores, so the bean property names do too.
	 */
	private String tlsca_Certificate_valid_from;
	private String tlsca_Certificate_valid_till;
	private String tlsclient_Certificate_valid_from;
	private String tlsclient_Certificate_valid_till;
	/**
	 * Primitive ints default to 0, so counts that were never set read as zero users and zero time
	 * zones rather than as unknown.
	 */
	private int userCount;
	private int timezoneCount;
	/**
	 * Defaults to false; the getter uses the is prefix, so the bean property is lockOnline.
	 */
	private boolean lockOnline;
	/**
	 * Starts null, unlike readerFirmwareInfo, so callers must handle a missing list.
	 */
	private List<RadioCertificateDetail> radioCertificateList;
	/**
	 * Set when the object is created, so getReaderFirmwareInfo returns an object until
	 * setReaderFirmwareInfo is given null, and reader details can be written into it without
	 * creating one first.
	 */
	private ReaderFirmwareInfo readerFirmwareInfo = new ReaderFirmwareInfo();

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getActualSerialNumber() {
		return actualSerialNumber;
	}

	public void setActualSerialNumber(String actualSerialNumber) {
		this.actualSerialNumber = actualSerialNumber;
	}

	public String getInternalSerialNumber() {
		return internalSerialNumber;
	}

	public void setInternalSerialNumber(String internalSerialNumber) {
		this.internalSerialNumber = internalSerialNumber;
	}

	public String getAccessPointType() {
		return accessPointType;
	}

	public void setAccessPointType(String accessPointType) {
		this.accessPointType = accessPointType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getAccessPointVersion() {
		return accessPointVersion;
	}

	public void setAccessPointVersion(String accessPointVersion) {
		this.accessPointVersion = accessPointVersion;
	}

	public String getAccessPointVersionInProgress() {
		return accessPointVersionInProgress;
	}

	public void setAccessPointVersionInProgress(String accessPointVersionInProgress) {
		this.accessPointVersionInProgress = accessPointVersionInProgress;
	}

	public String getAccessPointRadioFirmwareVersion() {
		return accessPointRadioFirmwareVersion;
	}

	public void setAccessPointRadioFirmwareVersion(String accessPointRadioFirmwareVersion) {
		this.accessPointRadioFirmwareVersion = accessPointRadioFirmwareVersion;
	}

	public String getControllerFirmwareUpgradeStatus() {
		return controllerFirmwareUpgradeStatus;
	}

	public void setControllerFirmwareUpgradeStatus(String controllerFirmwareUpgradeStatus) {
		this.controllerFirmwareUpgradeStatus = controllerFirmwareUpgradeStatus;
	}

	public String getControllerFirmwareLastUpdateDate() {
		return controllerFirmwareLastUpdateDate;
	}

	public void setControllerFirmwareLastUpdateDate(String controllerFirmwareLastUpdateDate) {
		this.controllerFirmwareLastUpdateDate = controllerFirmwareLastUpdateDate;
	}

	public String getRadioFirmwareUpgradeStatus() {
		return radioFirmwareUpgradeStatus;
	}

	public void setRadioFirmwareUpgradeStatus(String radioFirmwareUpgradeStatus) {
		this.radioFirmwareUpgradeStatus = radioFirmwareUpgradeStatus;
	}

	public String getRadioFirmwareLastUpdateDate() {
		return radioFirmwareLastUpdateDate;
	}

	public void setRadioFirmwareLastUpdateDate(String radioFirmwareLastUpdateDate) {
		this.radioFirmwareLastUpdateDate = radioFirmwareLastUpdateDate;
	}

	public String getReaderFirmwareUpgradeStatus() {
		return readerFirmwareUpgradeStatus;
	}

	public void setReaderFirmwareUpgradeStatus(String readerFirmwareUpgradeStatus) {
		this.readerFirmwareUpgradeStatus = readerFirmwareUpgradeStatus;
	}

	public String getReaderFirmwareUpgradeDetailsStatus() {
		return readerFirmwareUpgradeDetailsStatus;
	}

	public void setReaderFirmwareUpgradeDetailsStatus(String readerFirmwareUpgradeDetailsStatus) {
		this.readerFirmwareUpgradeDetailsStatus = readerFirmwareUpgradeDetailsStatus;
	}

	public String getReaderFirmwareLastUpdateDate() {
		return readerFirmwareLastUpdateDate;
	}

	public void setReaderFirmwareLastUpdateDate(String readerFirmwareLastUpdateDate) {
		this.readerFirmwareLastUpdateDate = readerFirmwareLastUpdateDate;
	}

	public String getCcFirmwareVersion() {
		return ccFirmwareVersion;
	}

	public void setCcFirmwareVersion(String ccFirmwareVersion) {
		this.ccFirmwareVersion = ccFirmwareVersion;
	}

	public String getCcHardwareVersion() {
		return ccHardwareVersion;
	}

	public void setCcHardwareVersion(String ccHardwareVersion) {
		this.ccHardwareVersion = ccHardwareVersion;
	}

	public String getCcSerialNumber() {
		return ccSerialNumber;
	}

	public void setCcSerialNumber(String ccSerialNumber) {
		this.ccSerialNumber = ccSerialNumber;
	}

	public String getCcFwInprogress() {
		return ccFwInprogress;
	}

	public void setCcFwInprogress(String ccFwInprogress) {
		this.ccFwInprogress = ccFwInprogress;
	}

	public String getCcFwUpgradeStatus() {
		return ccFwUpgradeStatus;
	}

	public void setCcFwUpgradeStatus(String ccFwUpgradeStatus) {
		this.ccFwUpgradeStatus = ccFwUpgradeStatus;
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public String getExpectedBatteryDepreciationDate() {
		return expectedBatteryDepreciationDate;
	}

	public void setExpectedBatteryDepreciationDate(String expectedBatteryDepreciationDate) {
		this.expectedBatteryDepreciationDate = expectedBatteryDepreciationDate;
	}

	public String getLastSeenOnline() {
		return lastSeenOnline;
	}

	public void setLastSeenOnline(String lastSeenOnline) {
		this.lastSeenOnline = lastSeenOnline;
	}

	public String getNextOnlineSchedule() {
		return nextOnlineSchedule;
	}

	public void setNextOnlineSchedule(String nextOnlineSchedule) {
		this.nextOnlineSchedule = nextOnlineSchedule;
	}

	public String getSchedulerType() {
		return schedulerType;
	}

	public void setSchedulerType(String schedulerType) {
		this.schedulerType = schedulerType;
	}

	public String getRssi() {
		return rssi;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}

	public String getReloadReason() {
		return reloadReason;
	}

	public void setReloadReason(String reloadReason) {
		this.reloadReason = reloadReason;
	}

	public String getLastReloadTime() {
		return lastReloadTime;
	}

	public void setLastReloadTime(String lastReloadTime) {
		this.lastReloadTime = lastReloadTime;
	}

	public String getTlsca_Certificate_valid_from() {
		return tlsca_Certificate_valid_from;
	}

	public void setTlsca_Certificate_valid_from(String tlsca_Certificate_valid_from) {
		this.tlsca_Certificate_valid_from = tlsca_Certificate_valid_from;
	}

	public String getTlsca_Certificate_valid_till() {
		return tlsca_Certificate_valid_till;
	}

	public void setTlsca_Certificate_valid_till(String tlsca_Certificate_valid_till) {
		this.tlsca_Certificate_valid_till = tlsca_Certificate_valid_till;
	}

	public String getTlsclient_Certificate_valid_from() {
		return tlsclient_Certificate_valid_from;
	}

	public void setTlsclient_Certificate_valid_from(String tlsclient_Certificate_valid_from) {
		this.tlsclient_Certificate_valid_from = tlsclient_Certificate_valid_from;
	}

	public String getTlsclient_Certificate_valid_till() {
		return tlsclient_Certificate_valid_till;
	}

	public void setTlsclient_Certificate_valid_till(String tlsclient_Certificate_valid_till) {
		this.tlsclient_Certificate_valid_till = tlsclient_Certificate_valid_till;
	}

	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public int getTimezoneCount() {
		return timezoneCount;
	}

	public void setTimezoneCount(int timezoneCount) {
		this.timezoneCount = timezoneCount;
	}

	/**
	 * Reads the boolean flag; an instance whose setter never ran reports the lock as not online.
	 */
	public boolean isLockOnline() {
		return lockOnline;
	}

	public void setLockOnline(boolean lockOnline) {
		this.lockOnline = lockOnline;
	}

	public List<RadioCertificateDetail> getRadioCertificateList() {
		return radioCertificateList;
	}

	/**
	 * Stores the caller's list as given, without a copy, so later changes to that list show
	 * through the getter.
	 */
	public void setRadioCertificateList(List<RadioCertificateDetail> radioCertificateList) {
		this.radioCertificateList = radioCertificateList;
	}

	public ReaderFirmwareInfo getReaderFirmwareInfo() {
		return readerFirmwareInfo;
	}

	/**
	 * Replaces the instance created with the object; passing null makes the getter return null.
	 */
	public void setReaderFirmwareInfo(ReaderFirmwareInfo readerFirmwareInfo) {
		this.readerFirmwareInfo = readerFirmwareInfo;
	}
}
