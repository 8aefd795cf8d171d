/*
 * Models a door as a mutable record whose identity is the id held in PersistenceBase. Around that
 * id it carries connection and sync state, firmware-upgrade progress, an attribute map, a bounded
 * alarm log and several configuration sets. All constructors are private, so outside code builds a
 * door through the static factories, and every factory passes through the id constructor that
 * seeds timestamps, UNKNOWN statuses, an empty attribute map and an empty sorted alarm set. The
 * configuration sets start null and must be assigned through their setters before the update
 * methods can add to them. Type checks such as isCylinder delegate to the assigned DoorType.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.config.AccessPointAlarm;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointFilters;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.model.internal.log.AlarmLogEntry;
import com.assaabloy.shared.dsr.model.internal.radiocertupdate.RadioCertificateUpdate;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Transient;

public class Door extends PersistenceBase {

	private static final long serialVersionUID = -3077558176210705801L;

	private DoorType doorType;

	@Transient
	private boolean online = false;

	/**
	 * Going from true to false in setConnected stamps lastSeen, which wasLastSeen reports while
	 * disconnected.
	 */
	private boolean connected = false;

	private String serialNumber;

	private String actualSerialNumber;

	private boolean confirmed = false;
	
	private boolean radioInitialized;

	private SynchronizationStatus synchStatus;

	private Date lastSeen;

	private GregorianCalendar timeOfLastHouseKeeping;

	private Date timeOfLastCommunicationError;
	
	/**
	 * An EnumMap created in the constructor, so keys iterate in AccessPointAttribute declaration
	 * order.
	 */
	private Map<AccessPointAttribute, String> doorAttributes;

	/**
	 * Created as a TreeSet, so entries are ordered by AlarmLogEntry's natural ordering; addAlarm
	 * keeps it at most ALARMLOG_CAPACITY entries.
	 */
	private Set<AlarmLogEntry> alarms;
	
	@JsonIgnore
	private Set<AccessPointConfigItem> doorConfigItems;
	
	@JsonIgnore
	private Set<AccessPointFilters> doorFiltersConfig;
	
	@JsonIgnore
	private Set<AccessPointAlarm> doorAlarmsConfig;
	
	@JsonIgnore
	private Set<AccessPointSystemConfig> doorSystemConfig;
	
	@JsonIgnore
	private Set<RadioCertificateUpdate> doorRadioCertificateUpdates;

	/**
	 * Size at which addAlarm drops the lowest-ordered entry before adding a new one.
	 */
	private static final int ALARMLOG_CAPACITY = 10;

	private String ipAddress;
	
	private Date lastSyncTime;

	private String statusDescription;
	
	private FirmwareUpgradeStatus firmwareUpgradeStatus;

	private Date timeOfLastFirmwareUpgrade;
	
	private RadioFirmwareUpgradeStatus radioFirmwareUpgradeStatus;
	
	private Date timeOfLastRadioFirmwareUpgrade;
	
	private boolean workerCreated = false;
	
	private DoorOrigin doorOrigin;
	
	private ReaderFirmwareUpgradeStatus readerFirmwareUpgradeStatus;

	private Date timeOfLastReaderFirmwareUpgrade;
	
	private String readerFirmwareUpgradeDetailedStatus;
	
	private Date timeOfLastcredentialCtrlFirmwareUpgrade;
	
	private FirmwareUpgradeStatus credentialCtrlFirmwareUpgradeStatus;

	public static Door createDoor(String id) {
		return new Door(id);
	}

	/**
	 * Same as createDoor but marks the door confirmed before returning it.
	 */
	public static Door createConfirmedDoor(String id) {
		Door door = new Door(id);
		door.confirm();
		return door;
	}

	public static Door createDoor(String id, DoorType doorType) {
		return new Door(id, doorType);
	}

	public static Door createConfirmedDoor(String id, DoorType doorType) {
		Door door = new Door(id, doorType);
		door.confirm();
		return door;
	}

	/**
	 * Gives the door an empty id but still runs the full initialisation in Door(String).
	 */
	private Door() {
		this("");
	}

	private Door(String id, DoorType doorType) {
		this(id);
		this.doorType = doorType;
	}

	/**
	 * Seeds lastSeen, timeOfLastCommunicationError and the housekeeping calendar with one
	 * construction instant, building the calendar from the same millis so all three agree.
	 * Statuses and origin start as UNKNOWN, so none of these fields is null after construction.
	 */
	private Door(String id) {
		super(id);
		Date beginningOfTime = new Date();
		this.lastSeen = beginningOfTime;
		this.timeOfLastCommunicationError = beginningOfTime;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(beginningOfTime.getTime());
		this.timeOfLastHouseKeeping = calendar; 
		this.synchStatus = SynchronizationStatus.UNKNOWN;
		this.statusDescription = SynchronizationStatus.UNKNOWN.name();
		this.doorOrigin = DoorOrigin.UNKNOWN;
		this.doorAttributes = new EnumMap<AccessPointAttribute, String>(
				AccessPointAttribute.class);
		this.alarms = new TreeSet<AlarmLogEntry>();
	}

	public boolean isOnline() {
		return this.online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public boolean isConnected() {
		return this.connected;
	}

	public void setConnected(boolean connected) {
		// Only a true-to-false change records the time; setting false again while already
		// disconnected leaves lastSeen unchanged.
		if (isConnected() && !connected) {
			this.lastSeen = new Date();
		}
		this.connected = connected;
	}

	public DoorType getDoorType() {
		return this.doorType;
	}

	public void setDoorType(DoorType doorType) {
		this.doorType = doorType;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getActualSerialNumber() {
		return this.actualSerialNumber;
	}

	public void setActualSerialNumber(String actualSerialNumber) {
		this.actualSerialNumber = actualSerialNumber;
	}

	@Override
	public String toString() {
		return "Door{" + "id="
				+ this.id
				+ ", doorType=" + this.doorType + ", confirmed="
				+ this.confirmed + ", connected=" + this.connected + ", online=" + this.online + ", synchStatus=" + this.synchStatus
				+ ", doorAttributes=" + this.doorAttributes + '}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		PersistenceBase door = (Door) o;
		return this.id != null ? this.id.equals(door.id) : door.id == null;
	}

	@Override
	public int hashCode() {
		return this.id != null ? this.id.hashCode() : 0;
	}

	public boolean isConfirmed() {
		return this.confirmed;
	}

	public void setConfirmed(boolean b) {
		this.confirmed = b;
	}

	public void confirm() {
		setConfirmed(true);
	}

	public void setSynchStatus(SynchronizationStatus status) {
		this.synchStatus = status;
	}

	public SynchronizationStatus synchStatus() {
		return this.synchStatus;
	}

	/**
	 * While connected, the answer is the current time. Otherwise it is the time of the last
	 * disconnect from setConnected, or the construction time if none has happened.
	 */
	public Date wasLastSeen() {
		if (isConnected()) {
			return new Date();
		} else {
			return this.lastSeen;
		}
	}

	public Date timeOfLastCommunicationError() {
		return this.timeOfLastCommunicationError;
	}

	/**
	 * Has the same effect as setTimeOfLastCommunicationError.
	 */
	public void communicationErrorOccurred(Date timeOfLastCommunicationError) {
		this.timeOfLastCommunicationError = timeOfLastCommunicationError;
	}

	/**
	 * Returns the live map, so changes made by the caller alter this door's attributes;
	 * getDoorAttributes returns the same map.
	 */
	public Map<AccessPointAttribute, String> attributes() {
		return this.doorAttributes;
	}

	public void setAttribute(AccessPointAttribute attribute, String value) {
		this.doorAttributes.put(attribute, value);
	}

	public String getAttribute(AccessPointAttribute accessPointAttribute) {
		return this.doorAttributes.get(accessPointAttribute);
	}
	
	/**
	 * Overwrites values for keys present in the argument and keeps all other existing entries.
	 */
	public void updateAttributes(Map<AccessPointAttribute, String> attributeMap) {
		this.doorAttributes.putAll(attributeMap);
	}

	public Map<AccessPointAttribute, String> getDoorAttributes() {
		return doorAttributes;
	}
	
	public GregorianCalendar getTimeOfLastHouseKeeping() {
		return this.timeOfLastHouseKeeping;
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

	/**
	 * Keeps at most ten entries. With ten already stored, the set is copied into a new TreeSet,
	 * cleared, refilled without its lowest-ordered entry, and then the new entry is added. For
	 * example, ten entries plus a new distinct one gives ten again with the lowest gone. If the
	 * new entry equals a stored one, the set ends at nine.
	 */
	public void addAlarm(AlarmLogEntry alarmLogEntry) {

		if (alarms.size() == ALARMLOG_CAPACITY) {
			TreeSet<AlarmLogEntry> sortedAlarms = new TreeSet<AlarmLogEntry>(
					alarms);
			alarms.clear();
			AlarmLogEntry firstAlarmLogEntry = sortedAlarms.first();
			sortedAlarms.remove(firstAlarmLogEntry);
			alarms.addAll(sortedAlarms);
		}
		alarms.add(alarmLogEntry);
	}

	/**
	 * Merges the given entries into the existing set rather than replacing it, and unlike addAlarm
	 * drops nothing.
	 */
	public void setAlarms(Set<AlarmLogEntry> alarms) {
		this.alarms.addAll(alarms);
	}

	/**
	 * Returns the highest-ordered entry by AlarmLogEntry's natural ordering, or null when no
	 * alarms are stored.
	 */
	public AlarmLogEntry getLastAlarm() {

		AlarmLogEntry alarmLogEntry = null;
		if (alarms.size() > 0) {
			TreeSet<AlarmLogEntry> sortedAlarms = new TreeSet<AlarmLogEntry>(
					alarms);
			alarmLogEntry = sortedAlarms.last();
		}
		return alarmLogEntry;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Date getLastSyncTime() {
		return this.lastSyncTime;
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

	public Set<AccessPointConfigItem> getDoorConfigItems() {
		return doorConfigItems;
	}

	public void setDoorConfigItems(Set<AccessPointConfigItem> doorConfigItems) {
		this.doorConfigItems = doorConfigItems;
	}

	public Set<AccessPointFilters> getDoorFiltersConfig() {
		return doorFiltersConfig;
	}

	public void setDoorFiltersConfig(Set<AccessPointFilters> doorFilterConfig){
		this.doorFiltersConfig = doorFilterConfig;
	}
	
	public Set<AccessPointAlarm> getDoorAlarmsConfig(){
		return doorAlarmsConfig;
	}
		
	public void setDoorAlarmsConfig(Set<AccessPointAlarm> doorAlarmConfig){
		this.doorAlarmsConfig = doorAlarmConfig;
	}
	
	/**
	 * Adds to the set previously assigned with setDoorConfigItems; the field starts null, so that
	 * setter must run first. The other update methods below depend on their setters in the same
	 * way.
	 */
	public void updateConfigItems(Set<AccessPointConfigItem> doorConfigItems) {
		this.doorConfigItems.addAll(doorConfigItems);
	}
	
	public void updateFiltersConfig( AccessPointFilters filterSettings){
		this.doorFiltersConfig.add( filterSettings);
	}
	
	public void updateAlarmsConfig( Set<AccessPointAlarm> accessPointAlarms  ){
		this.doorAlarmsConfig.addAll(accessPointAlarms);
	}
	
	public void updateConfigItems(AccessPointConfigItem doorConfigItem) {
		this.doorConfigItems.add(doorConfigItem);
	}
	
	public void updateSystemConfig(Set<AccessPointSystemConfig> accessPointSystemConfig) {
		this.doorSystemConfig.addAll(accessPointSystemConfig);
	}
	
	public void updateRadioCertificateUpdates(Set<RadioCertificateUpdate> radioCertificateUpdates) {
		this.doorRadioCertificateUpdates.addAll(radioCertificateUpdates);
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
	
	public Set<AccessPointSystemConfig> getDoorSystemConfig() {
		return doorSystemConfig;
	}

	public void setDoorSystemConfig(Set<AccessPointSystemConfig> doorSystemConfig) {
		this.doorSystemConfig = doorSystemConfig;
	}
	
	/**
	 * Requires a non-null doorType; the answer comes from DoorType's case-insensitive id
	 * comparison.
	 */
	@JsonIgnore
	public boolean isCylinder() {		
		return getDoorType().isDoorTypeMedecoCylinder();
	}
		
	@JsonIgnore
	public boolean isBatteryPowered() {		
		return getDoorType().isDoorTypeBatteryPowered();
	}
	
	@JsonIgnore
	public boolean isMsfOffline() {		
		return getDoorType().isDoorTypeMsfOffline();
	}
	
	/**
	 * Builds a fresh map keyed by each entry's system config code. If two entries share a code,
	 * the one iterated last is kept; a null doorSystemConfig is not handled here.
	 */
	@JsonIgnore
	public Map<Integer, AccessPointSystemConfig> getDoorSystemConfigAsMap() {
		Map<Integer, AccessPointSystemConfig> doorSystemConfigAsMap = new HashMap<>();
		for(AccessPointSystemConfig accessPointSystemConfig : doorSystemConfig ) {
			 doorSystemConfigAsMap.put(accessPointSystemConfig.getSystemConfig().getConfigCode(), accessPointSystemConfig);
		}
		return doorSystemConfigAsMap;
	}
	
	@JsonIgnore
	public boolean isNotCylinder() {		
		return !isCylinder();
	}
	@JsonIgnore
	public boolean isNotMsfOffline() {		
		return !isMsfOffline();
	}
	
	/**
	 * Returns the value of the first system config entry with code 0. It prefers the door's own
	 * value and falls back to the system config's value, and gives null when the set is null or no
	 * entry matches.
	 */
	public String getUserLimit() {
		String value = null;
		if (null != getDoorSystemConfig()) {
			for (AccessPointSystemConfig sc :  getDoorSystemConfig()) {
				// equals(0) compares against a boxed Integer zero.
				if (sc.getCode().equals(0)) {
					value = sc.getSystemConfigValue() == null ? sc.getSystemConfig().getConfigValue() : sc.getSystemConfigValue();
					break;
				}
			}
		}
		return value;
	}
	
	/**
	 * Same lookup as getUserLimit but for code 1.
	 */
	public String getTimeZoneLimit() {
		String value = null;
		if (null != getDoorSystemConfig()) {
			for (AccessPointSystemConfig sc : getDoorSystemConfig()) {
				if (sc.getCode().equals(1)) {
					value = sc.getSystemConfigValue() == null ? sc.getSystemConfig().getConfigValue() : sc.getSystemConfigValue();					
					break;
				}
			}
		}
		return value;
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

	public Set<RadioCertificateUpdate> getDoorRadioCertificateUpdates() {
		return doorRadioCertificateUpdates;
	}

	public void setDoorRadioCertificateUpdates(Set<RadioCertificateUpdate> doorCertUpdates) {
		this.doorRadioCertificateUpdates = doorCertUpdates;
	}
	
	/**
	 * Reads the FIRMWARE_VERSION attribute, or null if it has never been set.
	 */
	public String getDoorFirmware() {
		return this.getAttribute(AccessPointAttribute.FIRMWARE_VERSION);
	}
	

	public boolean isRadioInitialized() {
		return radioInitialized;
	}
	
	public void setRadioInitialized(boolean radioInitialized) {
		this.radioInitialized = radioInitialized;
	}

	public boolean isWorkerCreated() {
		return workerCreated;
	}

	public void setWorkerCreated(boolean workerCreated) {
		this.workerCreated = workerCreated;
	}

	public DoorOrigin getDoorOrigin() {
		return doorOrigin;
	}

	public void setDoorOrigin(DoorOrigin doorOrigin) {
		this.doorOrigin = doorOrigin;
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
	
}
