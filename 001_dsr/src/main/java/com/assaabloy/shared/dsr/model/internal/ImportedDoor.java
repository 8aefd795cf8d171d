/*
 * Holds an imported door record: type, serial number, sync status, origin, an attribute map,
 * config items, queued command messages, last sync time, status text and firmware upgrade status.
 * The map, set and list fields start null. The updateX and setAttribute methods add into whatever
 * collection the setters installed, so the setters must run first. Getters return the stored
 * collections themselves, so changes a caller makes also change this door. The door-type queries
 * pass through to DoorType, and equals, hashCode and toString cover every field.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandQueueMessage;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImportedDoor  extends PersistenceBase{
	
	private static final long serialVersionUID = -3043434718811L;
	private DoorType doorType;
	private String serialNumber;
	private SynchronizationStatus synchStatus;
	private DoorOrigin doorOrigin;	
	private Map<AccessPointAttribute, String> doorAttributes;
	private Set<AccessPointConfigItem> doorConfigItems;
	private List<CommandQueueMessage> commandQueueMessages;
	private Date lastSyncTime;
	private String statusDescription;
	private FirmwareUpgradeStatus firmwareUpgradeStatus ;
	
	/**
	 * Private, so this class cannot be built with new from outside. It passes an empty id, which
	 * the base constructor accepts because it rejects only null.
	 */
	private ImportedDoor() {
        this("");
    }

	private ImportedDoor(String id) {
        super(id);
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

	
	public DoorType getDoorType() {
		return this.doorType;
	}
	
    public void setDoorType(DoorType doorType) {
        this.doorType = doorType;
    }

    // Synch Status
    public void setSynchStatus(SynchronizationStatus status) {
        this.synchStatus = status;
    }
	
    public SynchronizationStatus synchStatus() {
        return this.synchStatus;
    }

    /**
     * Returns the live map, not a copy. It is the same object that getDoorAttributes returns.
     */
    public Map<AccessPointAttribute, String> attributes() {
        return this.doorAttributes;
    }
    
    public void setAttribute(AccessPointAttribute attribute, String value) {
        // Throws NullPointerException if no attribute map has been installed. An existing entry
        // for the same attribute is overwritten.
        this.doorAttributes.put(attribute, value);
    }

    public String getAttribute(AccessPointAttribute accessPointAttribute) {
        return this.doorAttributes.get(accessPointAttribute);
    }
    
    public void updateAttributes(Map<AccessPointAttribute, String> attributeMap) {
        // Merges the entries in, and entries in attributeMap win on key clashes. Keys not present
        // in attributeMap are kept.
        this.doorAttributes.putAll(attributeMap);
    }

    public Set<AccessPointConfigItem> getDoorConfigItems() {
		return doorConfigItems;
	}
    
	public void setDoorConfigItems(Set<AccessPointConfigItem> doorConfigItems) {
		this.doorConfigItems = doorConfigItems;
	}
	
	public void updateConfigItems(Set<AccessPointConfigItem> doorConfigItems) {
        // Adds to the installed set, so it needs setDoorConfigItems or a populated field first.
        // Items already there are not re-added.
        this.doorConfigItems.addAll(doorConfigItems);
	}
	
	public void updateConfigItems(AccessPointConfigItem doorConfigItem) {
		this.doorConfigItems.add(doorConfigItem);
	}

	public Map<AccessPointAttribute, String> getDoorAttributes() {
        return doorAttributes;
    }

	public Date getLastSyncTime() {
		return lastSyncTime;
	}

	public void setLastSyncTime(Date lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
	
	public List<CommandQueueMessage> getCommandQueueMessages() {
		return commandQueueMessages;
	}

	public void setCommandQueueMessages(List<CommandQueueMessage> commandQueueMessages) {
		this.commandQueueMessages = commandQueueMessages;
	}
	
	/**
	 * Appends after the existing messages in list order, and duplicates are kept. The list must
	 * have been installed first.
	 */
	public void updateCommandQueueMessages(List<CommandQueueMessage> commandQueueMessages) {
        this.commandQueueMessages.addAll(commandQueueMessages);
	}
	
	public void updateCommandQueueMessages(CommandQueueMessage commandQueueMessage) {
		this.commandQueueMessages.add(commandQueueMessage);
	}

	public DoorOrigin getDoorOrigin() {
		return doorOrigin;
	}

	public void setDoorOrigin(DoorOrigin doorOrigin) {
		this.doorOrigin = doorOrigin;
	}

	public FirmwareUpgradeStatus getFirmwareUpgradeStatus() {
		return firmwareUpgradeStatus;
	}

	public void setFirmwareUpgradeStatus(FirmwareUpgradeStatus firmwareUpgradeStatus) {
		this.firmwareUpgradeStatus = firmwareUpgradeStatus;
	}
	
	public boolean isCylinder() {
		// Throws NullPointerException when doorType has not been set. isBatteryPowered,
		// isMsfOffline and the negated forms depend on this call in the same way.
		return getDoorType().isDoorTypeMedecoCylinder();
	}
	
	public boolean isBatteryPowered() {
		return getDoorType().isDoorTypeBatteryPowered();
	}
	
	public boolean isMsfOffline() {
		return getDoorType().isDoorTypeMsfOffline();
	}

	public boolean isNotCylinder() {
		return !isCylinder();
	}
	
	public boolean isNotMsfOffline() {
		return !isMsfOffline();
	}
	
	public String getDoorFirmware() {
		// Reads the FIRMWARE_VERSION attribute and returns null when it is absent. It needs the
		// attribute map to be installed.
		return getAttribute(AccessPointAttribute.FIRMWARE_VERSION);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base class hash and folds in every field with the factor 31. Each null
		// field adds 0.
		int result = super.hashCode();
		result = prime * result + ((commandQueueMessages == null) ? 0 : commandQueueMessages.hashCode());
		result = prime * result + ((doorAttributes == null) ? 0 : doorAttributes.hashCode());
		result = prime * result + ((doorConfigItems == null) ? 0 : doorConfigItems.hashCode());
		result = prime * result + ((doorType == null) ? 0 : doorType.hashCode());
		result = prime * result + ((firmwareUpgradeStatus == null) ? 0 : firmwareUpgradeStatus.hashCode());
		result = prime * result + ((doorOrigin == null) ? 0 : doorOrigin.hashCode());
		result = prime * result + ((lastSyncTime == null) ? 0 : lastSyncTime.hashCode());
		result = prime * result + ((serialNumber == null) ? 0 : serialNumber.hashCode());
		result = prime * result + ((statusDescription == null) ? 0 : statusDescription.hashCode());
		result = prime * result + ((synchStatus == null) ? 0 : synchStatus.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImportedDoor other = (ImportedDoor) obj;
		if (commandQueueMessages == null) {
			if (other.commandQueueMessages != null)
				return false;
		} else if (!commandQueueMessages.equals(other.commandQueueMessages))
			return false;
		if (doorAttributes == null) {
			if (other.doorAttributes != null)
				return false;
		} else if (!doorAttributes.equals(other.doorAttributes))
			return false;
		if (doorConfigItems == null) {
			if (other.doorConfigItems != null)
				return false;
		} else if (!doorConfigItems.equals(other.doorConfigItems))
			return false;
		if (doorType == null) {
			if (other.doorType != null)
				return false;
		} else if (!doorType.equals(other.doorType))
			return false;
		// firmwareUpgradeStatus, doorOrigin and synchStatus are compared by identity. The other
		// fields use equals with a null check.
		if (firmwareUpgradeStatus != other.firmwareUpgradeStatus)
			return false;
		if (doorOrigin != other.doorOrigin)
			return false;
		if (lastSyncTime == null) {
			if (other.lastSyncTime != null)
				return false;
		} else if (!lastSyncTime.equals(other.lastSyncTime))
			return false;
		if (serialNumber == null) {
			if (other.serialNumber != null)
				return false;
		} else if (!serialNumber.equals(other.serialNumber))
			return false;
		if (statusDescription == null) {
			if (other.statusDescription != null)
				return false;
		} else if (!statusDescription.equals(other.statusDescription))
			return false;
		if (synchStatus != other.synchStatus)
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists every field except the id inherited from the base class.
		return "ImportedDoor [doorType=" + doorType + ", serialNumber=" + serialNumber + ", synchStatus=" + synchStatus
				+ ", doorOrigin=" + doorOrigin + ", doorAttributes=" + doorAttributes + ", doorConfigItems="
				+ doorConfigItems + ", commandQueueMessages=" + commandQueueMessages + ", lastSyncTime=" + lastSyncTime
				+ ", statusDescription=" + statusDescription + ", firmwareUpgradeStatus=" + firmwareUpgradeStatus + "]";
	}

	
}
