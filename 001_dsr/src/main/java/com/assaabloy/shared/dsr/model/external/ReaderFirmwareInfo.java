/*
 * Mutable serializable record of one reader: its access point id, its internal and external serial
 * numbers, SAM and core revisions, firmware ids, CPU types and board type, upgrade status text,
 * and capability flags. Each field is stored and returned through plain accessors, with no
 * validation and no link between fields. Calls may therefore come in any order, and an unset field
 * stays null or false. toString renders a subset of the fields as labelled lines for logs.
 */
package com.assaabloy.shared.dsr.model.external;

import java.io.Serializable;

/**
 * Hold information about reader firmware (version)
 */
public class ReaderFirmwareInfo implements Serializable {
	/**
	 * Fixed serial version id: a serialized instance only reads back into a class declaring this
	 * same value, otherwise deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -6407604656593119275L;

	private String accessPointId;
	private String lockInternalSerialNumber;
	private String externalSerialNumber;

	public String getLockInternalSerialNumber() {
		return lockInternalSerialNumber;
	}

	public void setLockInternalSerialNumber(String lockInternalSerialNumber) {
		this.lockInternalSerialNumber = lockInternalSerialNumber;
	}

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	/**
	 * Explicitly false, which is also the default for a boolean field; the other flags rely on
	 * that default.
	 */
	private boolean isBootLoaderMode = false;
	private String readerFirmwareUpgradeStatus;
	private String readerFirmwareLastUpdateDate;
	private String hidError;
	private String readerFirmwareUpgradeDetailedStatus;
	private boolean isMultiClass;
	private boolean isPnUnit;
	private boolean isValidFwVersion;

	/**
	 * Returns a stored flag only; no version string is checked here, so the value is whatever the
	 * last setValidFwVersion call stored, and false before any call.
	 */
	public boolean isValidFwVersion() {
		return isValidFwVersion;
	}

	public void setValidFwVersion(boolean isValidFwVersion) {
		this.isValidFwVersion = isValidFwVersion;
	}

	/**
	 * Prints nine fields, one per line, as label, tab and value, with no trailing newline. The
	 * upgrade status, date and error text, the SAM and core firmware ids, CPU types, serial number
	 * and board type, and the felica, isBle, purge, bootloader and valid flags are left out. Null
	 * strings print as "null", so an object with only accessPointId set to "AP1" starts with
	 * "externalSerialNumber:\tnull" then "accessPointId:\tAP1". The coreRevision label adds a
	 * space after its tab, and the dotNetArchitecture label uses a space instead of a tab.
	 */
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();
		// If any append throws, the empty catch keeps the lines already appended, and the method
		// still returns that partial text.
		try {
			res.append("externalSerialNumber:\t" + externalSerialNumber);
			res.append("\n");
			res.append("accessPointId:\t" + accessPointId);
			res.append("\n");
			res.append("lockInternalSerialNumber:\t" + lockInternalSerialNumber);
			res.append("\n");
			res.append("samRevision:\t" + samRevision);
			res.append("\n");
			res.append("coreRevision:\t " + coreRevision);
			res.append("\n");
			res.append("dotNetArchitecture: " + dotNetArchitecture);
			res.append("\n");
			res.append("bleVersion:\t" + bleVersion);
			res.append("\n");
			res.append("isMultiClass:\t" + isMultiClass);
			res.append("\n");
			res.append("isPnUnit:\t" + isPnUnit);
		} catch (Exception e) {
		}

		return res.toString();
	}

	public boolean isMultiClass() {
		return isMultiClass;
	}

	public void setMultiClass(boolean isMultiClass) {
		this.isMultiClass = isMultiClass;
	}

	public boolean isPnUnit() {
		return isPnUnit;
	}

	public void setPnUnit(boolean isPnUnit) {
		this.isPnUnit = isPnUnit;
	}

	public String getReaderFirmwareUpgradeStatus() {
		return readerFirmwareUpgradeStatus;
	}

	public void setReaderFirmwareUpgradeStatus(
			String readerFirmwareUpgradeStatus) {
		this.readerFirmwareUpgradeStatus = readerFirmwareUpgradeStatus;
	}

	public String getHidError() {
		return hidError;
	}

	public void setHidError(String hidError) {
		this.hidError = hidError;
	}

	public String getReaderFirmwareUpgradeDetailedStatus() {
		return readerFirmwareUpgradeDetailedStatus;
	}

	public void setReaderFirmwareUpgradeDetailedStatus(
			String readerFirmwareUpgradeDetailedStatus) {
		this.readerFirmwareUpgradeDetailedStatus = readerFirmwareUpgradeDetailedStatus;
	}

	public boolean isBootLoaderMode() {
		return isBootLoaderMode;
	}

	public void setBootLoaderMode(boolean isBootLoaderMode) {
		this.isBootLoaderMode = isBootLoaderMode;
	}

	/**
	 * Stored flag with no logic behind it in this class; toString does not show it.
	 */
	private boolean purgeRequired;

	public boolean isPurgeRequired() {
		return purgeRequired;
	}

	public void setPurgeRequired(boolean purgeRequired) {
		this.purgeRequired = purgeRequired;
	}

	/**
	 * @return the samRevision
	 */
	public final String getSamRevision() {
		// The SAM and core accessors are final, so a subclass cannot override them, while the
		// other accessors in this class can be overridden.
		return samRevision;
	}

	/**
	 * @param samRevision
	 *            the samRevision to set
	 */
	public final void setSamRevision(String samRevision) {
		this.samRevision = samRevision;
	}

	/**
	 * @return the coreRevision
	 */
	public final String getCoreRevision() {
		return coreRevision;
	}

	/**
	 * @param coreRevision
	 *            the coreRevision to set
	 */
	public final void setCoreRevision(String coreRevision) {
		this.coreRevision = coreRevision;
	}

	/**
	 * @return the samFirmwareId
	 */
	public final String getSamFirmwareId() {
		return samFirmwareId;
	}

	/**
	 * @param samFirmwareId
	 *            the samFirmwareId to set
	 */
	public final void setSamFirmwareId(String samFirmwareId) {
		this.samFirmwareId = samFirmwareId;
	}

	/**
	 * @return the coreFirmwareId
	 */
	public final String getCoreFirmwareId() {
		return coreFirmwareId;
	}

	/**
	 * @param coreFirmwareId
	 *            the coreFirmwareId to set
	 */
	public final void setCoreFirmwareId(String coreFirmwareId) {
		this.coreFirmwareId = coreFirmwareId;
	}

	/**
	 * @return the samCpuType
	 */
	public final String getSamCpuType() {
		return samCpuType;
	}

	/**
	 * @param samCpuType
	 *            the samCpuType to set
	 */
	public final void setSamCpuType(String samCpuType) {
		this.samCpuType = samCpuType;
	}

	/**
	 * @return the coreCpuType
	 */
	public final String getCoreCpuType() {
		return coreCpuType;
	}

	/**
	 * @param coreCpuType
	 *            the coreCpuType to set
	 */
	public final void setCoreCpuType(String coreCpuType) {
		this.coreCpuType = coreCpuType;
	}

	/**
	 * @return the samSerialNumber
	 */
	public final String getSamSerialNumber() {
		return samSerialNumber;
	}

	/**
	 * @param samSerialNumber
	 *            the samSerialNumber to set
	 */
	public final void setSamSerialNumber(String samSerialNumber) {
		this.samSerialNumber = samSerialNumber;
	}

	/**
	 * @return the coreBoradType
	 */
	public final String getCoreBoradType() {
		return coreBoradType;
	}

	/**
	 * @param coreBoradType
	 *            the coreBoradType to set
	 */
	public final void setCoreBoradType(String coreBoradType) {
		this.coreBoradType = coreBoradType;
	}

	/**
	 * These fields are declared after their accessors, which Java allows; until set, the strings
	 * are null and the booleans false.
	 */
	private String samRevision;
	private String coreRevision;
	private String samFirmwareId;
	private String coreFirmwareId;
	private String samCpuType;
	private String coreCpuType;
	private String samSerialNumber;
	private String coreBoradType;
	private boolean dotNetArchitecture;
	private boolean felicaReader;
	/**
	 * bleVersion and isBle are independent: setting a version does not set isBle, and toString
	 * shows bleVersion but not isBle.
	 */
	private String bleVersion;
	private boolean isBle;

	/**
	 * @return the dotNetArchitecture
	 */
	public boolean isDotNetArchitecture() {
		return dotNetArchitecture;
	}

	/**
	 * @param dotNetArchitecture
	 *            the dotNetArchitecture to set
	 */
	public void setDotNetArchitecture(boolean dotNetArchitecture) {
		this.dotNetArchitecture = dotNetArchitecture;
	}

	/**
	 * @return the felicaReader
	 */
	public boolean isFelicaReader() {
		return felicaReader;
	}

	/**
	 * @param felicaReader
	 *            the felicaReader to set
	 */
	public void setFelicaReader(boolean felicaReader) {
		this.felicaReader = felicaReader;
	}

	/**
	 * @return the bleVersion
	 */
	public String getBleVersion() {
		return bleVersion;
	}

	/**
	 * @param bleVersion
	 *            the bleVersion to set
	 */
	public void setBleVersion(String bleVersion) {
		this.bleVersion = bleVersion;
	}

	/**
	 * @return the isBle
	 */
	public boolean isBle() {
		return isBle;
	}

	/**
	 * @param isBle
	 *            the isBle to set
	 */
	public void setBle(boolean isBle) {
		this.isBle = isBle;
	}

	/**
	 * The last update date is kept as free text; nothing here parses it or checks its format.
	 */
	public String getReaderFirmwareLastUpdateDate() {
		return readerFirmwareLastUpdateDate;
	}

	public void setReaderFirmwareLastUpdateDate(
			String readerFirmwareLastUpdateDate) {
		this.readerFirmwareLastUpdateDate = readerFirmwareLastUpdateDate;
	}

	public String getExternalSerialNumber() {
		return externalSerialNumber;
	}

	public void setExternalSerialNumber(String externalSerialNumber) {
		this.externalSerialNumber = externalSerialNumber;
	}
}
