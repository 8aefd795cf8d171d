/*
 * Holds the state of one access point: its door type, connection flags, serial numbers,
 * synchronization and firmware-upgrade statuses with their timestamps, and a map of attribute
 * values. Instances come from the static createDoor and createConfirmedDoor factories, which all
 * run the private id constructor; it stamps lastSeen, the communication-error time and the
 * housekeeping calendar with the creation instant and starts the sync status as UNKNOWN.
 * setConnected and wasLastSeen share lastSeen: while connected the current time is reported, and a
 * drop from connected to disconnected records that moment. The door-type checks delegate to
 * DoorType, so they need a type to be set. equals and hashCode cover the superclass state plus the
 * device fields, mutable timestamps and the attribute map included, so changing those alters
 * equality and hash.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.persistence.Transient;

public class AccessPoint extends PersistenceBase {
    /**
     * Serialization version identifier; Java serialization rejects a stream whose stored value
     * differs from this one.
     */
    private static final long serialVersionUID = -3077558176210705802L;

    /**
     * Read by isCylinder, isBatteryPowered and isMsfOffline; it stays null after createDoor(id),
     * and those checks then throw NullPointerException.
     */
    private DoorType doorType;

    /**
     * JPA's Transient excludes this flag from persistence, yet it still takes part in equals,
     * hashCode and toString; it starts false.
     */
    @Transient
    private boolean online = false;

    /**
     * Feeds wasLastSeen and the lastSeen stamp; change it through setConnected so that a
     * disconnect gets recorded.
     */
    private boolean connected = false;

    private String serialNumber;

    private String actualSerialNumber;
    
    /**
     * Set to true by confirm() in the createConfirmedDoor factories; otherwise false until
     * setConfirmed(true) is called.
     */
    private boolean confirmed = false;

    private boolean radioInitialized;

    /**
     * Starts as UNKNOWN in the constructor; it is read through synchStatus() rather than through a
     * get-prefixed getter.
     */
    private SynchronizationStatus synchStatus;

    /**
     * Read only in the API. When connected, wasLastSeen returns the current
     * time.
     */
    private Date lastSeen;

    /**
     * Holds a calendar of the creation instant until setTimeOfLastHouseKeeping replaces it.
     */
    private GregorianCalendar timeOfLastHouseKeeping;

    /**
     * Starts as the very same Date object as lastSeen, so mutating one of them in place changes
     * both until either field is reassigned.
     */
    private Date timeOfLastCommunicationError;

    /**
     * EnumMap keyed by AccessPointAttribute, so iteration follows the enum's declaration order and
     * null keys are rejected; attributes() and getDoorAttributes() both return this live map.
     */
    private Map<AccessPointAttribute, String> doorAttributes;

    private String ipAddress;

    private Date lastSyncTime;

    /**
     * Starts as the text UNKNOWN to match synchStatus, but the two are set independently;
     * setSynchStatus leaves this field unchanged.
     */
    private String statusDescription;

    private FirmwareUpgradeStatus firmwareUpgradeStatus;

    private Date timeOfLastFirmwareUpgrade;

    private RadioFirmwareUpgradeStatus radioFirmwareUpgradeStatus;

    private Date timeOfLastRadioFirmwareUpgrade;

    private ReaderFirmwareUpgradeStatus readerFirmwareUpgradeStatus;

    private Date timeOfLastReaderFirmwareUpgrade;

    private String readerFirmwareUpgradeDetailedStatus;
    
    private Date timeOfLastcredentialCtrlFirmwareUpgrade;
    
    private FirmwareUpgradeStatus credentialCtrlFirmwareUpgradeStatus;

    public String getActualSerialNumber() {
        return actualSerialNumber;
    }

    public void setActualSerialNumber(String actualSerialNumber) {
        this.actualSerialNumber = actualSerialNumber;
    }

    /**
     * Leaves doorType null and confirmed false.
     */
    public static AccessPoint createDoor(String id) {
        return new AccessPoint(id);
    }

    /**
     * Works like createDoor(id), but marks the door confirmed before returning it.
     */
    public static AccessPoint createConfirmedDoor(String id) {
        AccessPoint door = new AccessPoint(id);
        door.confirm();
        return door;
    }

    /**
     * Same defaults as createDoor(id), with the given door type assigned afterwards.
     */
    public static AccessPoint createDoor(String id, DoorType doorType) {
        return new AccessPoint(id, doorType);
    }

    /**
     * Confirmed variant of createDoor(id, doorType).
     */
    public static AccessPoint createConfirmedDoor(String id, DoorType doorType) {
        AccessPoint door = new AccessPoint(id, doorType);
        door.confirm();
        return door;
    }

    /**
     * Private and never called in this class, though reflection-based instantiation can still
     * reach it; it delegates with an empty id so every constructor default still applies.
     */
    @SuppressWarnings({"unused", "DefaultConstructor"})
    private AccessPoint() {
        this("");
    }

    /**
     * Chains to the id constructor first, so all defaults are in place before doorType is
     * assigned.
     */
    private AccessPoint(String id, DoorType doorType) {
        this(id);
        this.doorType = doorType;
    }

    /**
     * Sets every default the other constructors and factories rely on; only doorType and confirmed
     * are left to the callers.
     */
    private AccessPoint(String id) {
        super(id);

        // One Date is taken and assigned to both fields, so lastSeen and the communication-error
        // time start at the creation instant and refer to the same object.
        Date beginningOfTime = new Date();
        lastSeen = timeOfLastCommunicationError = beginningOfTime;

        // The housekeeping time is a separate GregorianCalendar built from the same millisecond
        // value, so it shows the creation instant without sharing the Date.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(beginningOfTime.getTime());
        timeOfLastHouseKeeping = calendar;

        // The description mirrors the initial status with the enum's name, which is the text
        // UNKNOWN.
        synchStatus = SynchronizationStatus.UNKNOWN;
        statusDescription = SynchronizationStatus.UNKNOWN.name();
        // Attributes start empty; an EnumMap needs its key class when it is built.
        doorAttributes = new EnumMap<>(AccessPointAttribute.class);
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Records lastSeen only on a true-to-false change: connected, then setConnected(false) stamps
     * the current time, while false to false or any change to true leaves lastSeen alone. The old
     * value has to be read before the field is overwritten.
     */
    public void setConnected(boolean connected) {
        if (isConnected() && !connected) {
            lastSeen = new Date();
        }
        this.connected = connected;
    }

    public DoorType getDoorType() {
        return doorType;
    }

    public void setDoorType(DoorType doorType) {
        this.doorType = doorType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean b) {
        confirmed = b;
    }

    public void confirm() {
        setConfirmed(true);
    }

    /**
     * Changes only the enum; statusDescription keeps its previous text.
     */
    public void setSynchStatus(SynchronizationStatus status) {
        synchStatus = status;
    }

    public SynchronizationStatus synchStatus() {
        return synchStatus;
    }

    /**
     * Returns a fresh current Date while connected; otherwise it returns the stored lastSeen,
     * which is either the creation instant or the moment of the last disconnect recorded by
     * setConnected.
     */
    public Date wasLastSeen() {
        if (isConnected()) {
            return new Date();
        }
        return lastSeen;
    }

    /**
     * Returns the same field as getTimeOfLastCommunicationError.
     */
    public Date timeOfLastCommunicationError() {
        return timeOfLastCommunicationError;
    }

    /**
     * Has the same effect as setTimeOfLastCommunicationError; the argument is stored as given,
     * null included.
     */
    public void communicationErrorOccurred(Date timeOfLastCommunicationError) {

        this.timeOfLastCommunicationError = timeOfLastCommunicationError;
    }

    /**
     * Returns the live map, not a copy, so edits made through it change this object's equality and
     * hash.
     */
    public Map<AccessPointAttribute, String> attributes() {
        return doorAttributes;
    }

    /**
     * Overwrites any earlier value for the key; the EnumMap throws on a null key but accepts a
     * null value.
     */
    public void setAttribute(AccessPointAttribute attribute, String value) {

        doorAttributes.put(attribute, value);
    }

    /**
     * Returns null when the attribute was never stored and also when it was stored as null.
     */
    public String getAttribute(AccessPointAttribute accessPointAttribute) {

        return doorAttributes.get(accessPointAttribute);
    }

    /**
     * Merges rather than replaces: keys present in attributeMap overwrite their old values and
     * other keys stay. A null argument throws NullPointerException from putAll.
     */
    public void updateAttributes(Map<AccessPointAttribute, String> attributeMap) {

        doorAttributes.putAll(attributeMap);
    }

    public Map<AccessPointAttribute, String> getDoorAttributes() {
        return doorAttributes;
    }

    public GregorianCalendar getTimeOfLastHouseKeeping() {
        return timeOfLastHouseKeeping;
    }

    public void setTimeOfLastHouseKeeping(GregorianCalendar timeOfLastHouseKeeping) {
        this.timeOfLastHouseKeeping = timeOfLastHouseKeeping;
    }

    public Date getTimeOfLastCommunicationError() {
        return timeOfLastCommunicationError;
    }

    public void setTimeOfLastCommunicationError(Date timeOfLastCommunicationError) {
        this.timeOfLastCommunicationError = timeOfLastCommunicationError;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    public FirmwareUpgradeStatus getFirmwareUpgradeStatus() {
        return firmwareUpgradeStatus;
    }

    public void setFirmwareUpgradeStatus(FirmwareUpgradeStatus firmwareUpgradeStatus) {
        this.firmwareUpgradeStatus = firmwareUpgradeStatus;
    }

    public Date getTimeOfLastFirmwareUpgrade() {
        return timeOfLastFirmwareUpgrade;
    }

    public void setTimeOfLastFirmwareUpgrade(Date timeOfLastFirmwareUpgrade) {
        this.timeOfLastFirmwareUpgrade = timeOfLastFirmwareUpgrade;
    }

    /**
     * Delegates to DoorType, so it throws NullPointerException when no door type is set; the other
     * type checks below follow the same rule.
     */
    public boolean isCylinder() {
        return getDoorType().isDoorTypeMedecoCylinder();
    }

    public boolean isBatteryPowered() {
        return getDoorType().isDoorTypeBatteryPowered();
    }

    public boolean isMsfOffline() {
        return getDoorType().isDoorTypeMsfOffline();
    }

    /**
     * Negation of isCylinder, with the same need for a non-null door type.
     */
    public boolean isNotCylinder() {
        return !this.isCylinder();
    }

    public boolean isNotMsfOffline() {
        return !this.isMsfOffline();
    }

    public RadioFirmwareUpgradeStatus getRadioFirmwareUpgradeStatus() {
        return radioFirmwareUpgradeStatus;
    }

    public void setRadioFirmwareUpgradeStatus(RadioFirmwareUpgradeStatus radioFirmwareUpgradeStatus) {
        this.radioFirmwareUpgradeStatus = radioFirmwareUpgradeStatus;
    }

    public Date getTimeOfLastRadioFirmwareUpgrade() {
        return timeOfLastRadioFirmwareUpgrade;
    }

    public void setTimeOfLastRadioFirmwareUpgrade(Date timeOfLastRadioFirmwareUpgrade) {
        this.timeOfLastRadioFirmwareUpgrade = timeOfLastRadioFirmwareUpgrade;
    }

    /**
     * Reads the FIRMWARE_VERSION entry of the attribute map; it returns null until that attribute
     * is stored.
     */
    public String getDoorFirmware() {
        return getAttribute(AccessPointAttribute.FIRMWARE_VERSION);
    }

    public boolean isRadioInitialized() {
        return radioInitialized;
    }

    public void setRadioInitialized(boolean radioInitialized) {
        this.radioInitialized = radioInitialized;
    }

    public Date getTimeOfLastReaderFirmwareUpgrade() {
        return timeOfLastReaderFirmwareUpgrade;
    }

    public ReaderFirmwareUpgradeStatus getReaderFirmwareUpgradeStatus() {
        return readerFirmwareUpgradeStatus;
    }

    public void setReaderFirmwareUpgradeStatus(ReaderFirmwareUpgradeStatus readerFirmwareUpgradeStatus) {
        this.readerFirmwareUpgradeStatus = readerFirmwareUpgradeStatus;
    }

    public void setTimeOfLastReaderFirmwareUpgrade(Date timeOfLastReaderFirmwareUpgrade) {
        this.timeOfLastReaderFirmwareUpgrade = timeOfLastReaderFirmwareUpgrade;
    }

    public String getReaderFirmwareUpgradeDetailedStatus() {
        return readerFirmwareUpgradeDetailedStatus;
    }

    public void setReaderFirmwareUpgradeDetailedStatus(String readerFirmwareUpgradeDetailedStatus) {
        this.readerFirmwareUpgradeDetailedStatus = readerFirmwareUpgradeDetailedStatus;
    }

    public Date getTimeOfLastcredentialCtrlFirmwareUpgrade() {
        return timeOfLastcredentialCtrlFirmwareUpgrade;
    }

    public void setTimeOfLastcredentialCtrlFirmwareUpgrade(Date timeOfLastcredentialCtrlFirmwareUpgrade) {
        this.timeOfLastcredentialCtrlFirmwareUpgrade = timeOfLastcredentialCtrlFirmwareUpgrade;
    }

    public FirmwareUpgradeStatus getCredentialCtrlFirmwareUpgradeStatus() {
        return credentialCtrlFirmwareUpgradeStatus;
    }

    public void setCredentialCtrlFirmwareUpgradeStatus(FirmwareUpgradeStatus credentialCtrlFirmwareUpgradeStatus) {
        this.credentialCtrlFirmwareUpgradeStatus = credentialCtrlFirmwareUpgradeStatus;
    }


    /**
     * Folds the superclass hash and the fields in with multiplier 31; booleans add 1231 when true
     * and 1237 when false, and null fields add 0. For example, with a running result r, confirmed
     * true gives 31*r+1231. Because lastSeen and the other mutable fields are included,
     * setConnected(false) or any covered setter changes the hash of an object already held in a
     * hash set or used as a map key. actualSerialNumber is left out here and in equals, which
     * keeps the two consistent.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (confirmed ? 1231 : 1237);
        result = prime * result + (connected ? 1231 : 1237);
        result = prime * result + ((doorAttributes == null) ? 0 : doorAttributes.hashCode());
        result = prime * result + ((doorType == null) ? 0 : doorType.hashCode());
        result = prime * result + ((firmwareUpgradeStatus == null) ? 0 : firmwareUpgradeStatus.hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((lastSeen == null) ? 0 : lastSeen.hashCode());
        result = prime * result + ((lastSyncTime == null) ? 0 : lastSyncTime.hashCode());
        result = prime * result + (online ? 1231 : 1237);
        result = prime * result + ((radioFirmwareUpgradeStatus == null) ? 0 : radioFirmwareUpgradeStatus.hashCode());
        result = prime * result + (radioInitialized ? 1231 : 1237);
        result = prime * result + ((serialNumber == null) ? 0 : serialNumber.hashCode());
        result = prime * result + ((statusDescription == null) ? 0 : statusDescription.hashCode());
        result = prime * result + ((synchStatus == null) ? 0 : synchStatus.hashCode());
        result = prime * result + ((timeOfLastCommunicationError == null) ? 0
                : timeOfLastCommunicationError.hashCode());
        result = prime * result + ((timeOfLastFirmwareUpgrade == null) ? 0 : timeOfLastFirmwareUpgrade.hashCode());
        result = prime * result + ((timeOfLastHouseKeeping == null) ? 0 : timeOfLastHouseKeeping.hashCode());
        result = prime * result + ((timeOfLastRadioFirmwareUpgrade == null) ? 0
                : timeOfLastRadioFirmwareUpgrade.hashCode());
        result = prime * result + ((readerFirmwareUpgradeStatus == null) ? 0 : readerFirmwareUpgradeStatus.hashCode());
        result = prime * result + ((timeOfLastReaderFirmwareUpgrade == null) ? 0 : timeOfLastReaderFirmwareUpgrade.hashCode());
        result = prime * result + ((readerFirmwareUpgradeDetailedStatus == null) ? 0 : readerFirmwareUpgradeDetailedStatus.hashCode());
        result = prime * result + ((credentialCtrlFirmwareUpgradeStatus == null) ? 0 : credentialCtrlFirmwareUpgradeStatus.hashCode());
        result = prime * result + ((timeOfLastcredentialCtrlFirmwareUpgrade == null) ? 0 : timeOfLastcredentialCtrlFirmwareUpgrade.hashCode());
        
        return result;
    }

    /**
     * Requires superclass equality and the same runtime class, then compares the fields: enums
     * with == and the rest with null-safe equals. A null obj reaches super.equals before
     * obj.getClass() is called, so the null case depends on the superclass returning false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        AccessPoint other = (AccessPoint) obj;
        if (confirmed != other.confirmed)
            return false;
        if (connected != other.connected)
            return false;
        if (doorAttributes == null) {
            if (other.doorAttributes != null)
                return false;
        } else if (!doorAttributes.equals(other.doorAttributes))
            return false;
        if (doorType == null) {
            if (other.doorType != null)
                return false;
        } else if (!doorType.equals(other.doorType))
            return false;
        if (firmwareUpgradeStatus != other.firmwareUpgradeStatus)
            return false;
        if (ipAddress == null) {
            if (other.ipAddress != null)
                return false;
        } else if (!ipAddress.equals(other.ipAddress))
            return false;
        // Because lastSeen and the time fields are compared, two doors built a millisecond apart
        // are unequal even when everything else matches.
        if (lastSeen == null) {
            if (other.lastSeen != null)
                return false;
        } else if (!lastSeen.equals(other.lastSeen))
            return false;
        if (lastSyncTime == null) {
            if (other.lastSyncTime != null)
                return false;
        } else if (!lastSyncTime.equals(other.lastSyncTime))
            return false;
        if (online != other.online)
            return false;
        if (radioFirmwareUpgradeStatus != other.radioFirmwareUpgradeStatus)
            return false;
        if (radioInitialized != other.radioInitialized)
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
        if (timeOfLastCommunicationError == null) {
            if (other.timeOfLastCommunicationError != null)
                return false;
        } else if (!timeOfLastCommunicationError.equals(other.timeOfLastCommunicationError))
            return false;
        if (timeOfLastFirmwareUpgrade == null) {
            if (other.timeOfLastFirmwareUpgrade != null)
                return false;
        } else if (!timeOfLastFirmwareUpgrade.equals(other.timeOfLastFirmwareUpgrade))
            return false;
        // GregorianCalendar equality also compares calendar settings such as the time zone, not
        // just the instant.
        if (timeOfLastHouseKeeping == null) {
            if (other.timeOfLastHouseKeeping != null)
                return false;
        } else if (!timeOfLastHouseKeeping.equals(other.timeOfLastHouseKeeping))
            return false;
        if (timeOfLastRadioFirmwareUpgrade == null) {
            if (other.timeOfLastRadioFirmwareUpgrade != null)
                return false;
        } else if (!timeOfLastRadioFirmwareUpgrade.equals(other.timeOfLastRadioFirmwareUpgrade))
            return false;
        if (readerFirmwareUpgradeStatus != other.readerFirmwareUpgradeStatus)
            return false;
        if (timeOfLastReaderFirmwareUpgrade == null) {
            if (other.timeOfLastReaderFirmwareUpgrade != null)
                return false;
        } else if (!timeOfLastReaderFirmwareUpgrade.equals(other.timeOfLastReaderFirmwareUpgrade))
            return false;
        if (readerFirmwareUpgradeDetailedStatus == null) {
            if (other.readerFirmwareUpgradeDetailedStatus != null)
                return false;
        } else if (!readerFirmwareUpgradeDetailedStatus.equals(other.readerFirmwareUpgradeDetailedStatus))
            return false;
        if (credentialCtrlFirmwareUpgradeStatus != other.credentialCtrlFirmwareUpgradeStatus)
            return false;
        if (timeOfLastcredentialCtrlFirmwareUpgrade == null) {
            if (other.timeOfLastcredentialCtrlFirmwareUpgrade != null)
                return false;
        } else if (!timeOfLastcredentialCtrlFirmwareUpgrade.equals(other.timeOfLastcredentialCtrlFirmwareUpgrade))
            return false;
        
        return true;
    }

	/**
	 * Prints the fields for logging; actualSerialNumber is left out, and the attribute map prints
	 * through its own toString in enum key order.
	 */
	@Override
	public String toString() {
		return "AccessPoint [doorType=" + doorType + ", online=" + online + ", connected=" + connected
				+ ", serialNumber=" + serialNumber + ", confirmed=" + confirmed + ", radioInitialized=" + radioInitialized
				+ ", synchStatus=" + synchStatus + ", lastSeen=" + lastSeen + ", timeOfLastHouseKeeping="
				+ timeOfLastHouseKeeping + ", timeOfLastCommunicationError=" + timeOfLastCommunicationError
				+ ", doorAttributes=" + doorAttributes + ", ipAddress=" + ipAddress + ", lastSyncTime=" + lastSyncTime
				+ ", statusDescription=" + statusDescription + ", firmwareUpgradeStatus=" + firmwareUpgradeStatus
				+ ", timeOfLastFirmwareUpgrade=" + timeOfLastFirmwareUpgrade + ", radioFirmwareUpgradeStatus="
				+ radioFirmwareUpgradeStatus + ", timeOfLastRadioFirmwareUpgrade=" + timeOfLastRadioFirmwareUpgrade
				+ ", readerFirmwareUpgradeStatus=" + readerFirmwareUpgradeStatus + ", timeOfLastReaderFirmwareUpgrade="
				+ timeOfLastReaderFirmwareUpgrade + ", readerFirmwareUpgradeDetailedStatus="
				+ readerFirmwareUpgradeDetailedStatus + ", timeOfLastcredentialCtrlFirmwareUpgrade="
				+ timeOfLastcredentialCtrlFirmwareUpgrade + ", credentialCtrlFirmwareUpgradeStatus="
				+ credentialCtrlFirmwareUpgradeStatus + "]";
	}
}
