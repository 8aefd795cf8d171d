/*
 * Holds the firmware upgrade record for the controllers of one access point: the access point id,
 * the firmware version they run now, the version they should move to, the upgrade status and the
 * set of controller config items. Each instance built with the no-argument constructor gets a
 * fresh random UUID string as its persistence id. All fields are plain mutable state set through
 * setters. equals, hashCode and toString cover the same five fields, and the first two also take
 * in the superclass.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;

import java.util.Set;
import java.util.UUID;

/**
 * Contains the data required for the firmware upgrade of controllers of one specific access point.
 */
public class UpgradeControllerFirmware extends PersistenceBase {

	/**
	 * Fixes the Java serialization identity; instances written under one value fail to deserialize
	 * once it changes.
	 */
	private static final long serialVersionUID = 12211121243343L;

	/**
	 * Access point id of the controllers.
	 */
	private String accessPointId;

	/**
	 * String containing the current controller firmware version.
	 */
	private String currentFirmwareVersion;

	/**
	 * String containing the target controller firmware version.
	 */
	private String targetFirmwareVersion;

	/**
	 * Current status of the firmware upgrade.
	 */
	private FirmwareUpgradeStatus currentStatus;

	/**
	 * Set containing the details of the controllers of the access point.
	 */
	private Set<AccessPointConfigItem> accessPointConfigItemData;


	public UpgradeControllerFirmware() {
		super(UUID.randomUUID().toString());
	}

	public String getAccessPointId() {
		return accessPointId;
	}
	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}
	public String getCurrentFirmwareVersion() {
		return currentFirmwareVersion;
	}
	public void setCurrentFirmwareVersion(String currentFirmwareVersion) {
		this.currentFirmwareVersion = currentFirmwareVersion;
	}
	public String getTargetFirmwareVersion() {
		return targetFirmwareVersion;
	}
	public void setTargetFirmwareVersion(String targetFirmwareVersion) {
		this.targetFirmwareVersion = targetFirmwareVersion;
	}
	/**
	 * Get the status of the upgrade.
	 */
	public FirmwareUpgradeStatus getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(FirmwareUpgradeStatus currentStatus) {
		this.currentStatus = currentStatus;
	}
	/**
	 * The set is stored and returned by reference, so changes a caller makes to it also change
	 * this record and its hash code.
	 */
	public Set<AccessPointConfigItem> getAccessPointConfigItemData() {
		return accessPointConfigItemData;
	}
	public void setAccessPointConfigItemData(Set<AccessPointConfigItem> accessPointConfigItemData) {
		this.accessPointConfigItemData = accessPointConfigItemData;
	}


	 @Override
	public int hashCode() {
		final int prime = 31;
		// Starts from super.hashCode(), just as equals starts from super.equals, so objects equal
		// here share a hash. Each field is then folded in as 31 * result + its hash, with a null
		// field adding 0.
		int result = super.hashCode();
		// Every mutable field feeds the hash, so changing one while the object sits in a
		// hash-based collection leaves it in the wrong bucket and lookups miss it.
		result = prime * result + ((accessPointConfigItemData == null) ? 0 : accessPointConfigItemData.hashCode());
		result = prime * result + ((accessPointId == null) ? 0 : accessPointId.hashCode());
		result = prime * result + ((currentFirmwareVersion == null) ? 0 : currentFirmwareVersion.hashCode());
		result = prime * result + ((currentStatus == null) ? 0 : currentStatus.hashCode());
		result = prime * result + ((targetFirmwareVersion == null) ? 0 : targetFirmwareVersion.hashCode());
		return result;
	}

	 @Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Class and fields are checked only once the superclass already considers both equal. The
		// exact getClass test then rejects any other class, subclasses included.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UpgradeControllerFirmware other = (UpgradeControllerFirmware) obj;
		if (accessPointConfigItemData == null) {
			if (other.accessPointConfigItemData != null) {
				return false;
			}
		} else if (!accessPointConfigItemData.equals(other.accessPointConfigItemData)) {
			return false;
		}
		if (accessPointId == null) {
			if (other.accessPointId != null) {
				return false;
			}
		} else if (!accessPointId.equals(other.accessPointId)) {
			return false;
		}
		if (currentFirmwareVersion == null) {
			if (other.currentFirmwareVersion != null) {
				return false;
			}
		} else if (!currentFirmwareVersion.equals(other.currentFirmwareVersion)) {
			return false;
		}
		// The status is compared with != rather than equals, so two statuses match only when they
		// are the same instance.
		if (currentStatus != other.currentStatus) {
			return false;
		}
		if (targetFirmwareVersion == null) {
			if (other.targetFirmwareVersion != null) {
				return false;
			}
		} else if (!targetFirmwareVersion.equals(other.targetFirmwareVersion)) {
			return false;
		}
		return true;
	}

	 @Override
	public String toString() {
		return "UpgradeControllerFirmware [accessPointId=" + accessPointId + ", currentFirmwareVersion=" + currentFirmwareVersion + ", targetFirmwareVersion=" + targetFirmwareVersion + ", currentStatus=" + currentStatus + ", accessPointConfigItemData=" + accessPointConfigItemData + "]";
	}
}
