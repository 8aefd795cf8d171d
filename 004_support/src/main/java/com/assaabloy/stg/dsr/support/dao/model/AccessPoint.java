/*
 * Maps one row of assaabloy_core_accesspoint, with its door type and its attribute rows, as a
 * read-only JPA entity: JPA fills the fields, and the class has only getters. The door type and
 * the attributes are both loaded eagerly, so an entity from find arrives with them in place.
 * AccessPointRepositoryImpl still fetch-joins them when it loads lists, so that a whole list takes
 * one query. Enum values and attribute names are stored by constant name, which ties stored rows
 * to the spelling of the enum constants.
 */
package com.assaabloy.stg.dsr.support.dao.model;

import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.FirmwareUpgradeStatus;
import com.assaabloy.shared.dsr.model.internal.RadioFirmwareUpgradeStatus;
import com.assaabloy.shared.dsr.model.internal.ReaderFirmwareUpgradeStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapKeyColumn;
import javax.persistence.MapKeyEnumerated;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An access point (lock) as DSR stores it, with its attributes (name and value pairs reported by
 * the lock) and its door type. The support tool only reads it.
 */
@Entity
@Table(name = "assaabloy_core_accesspoint")
public class AccessPoint {

	/**
	 * String primary key. The repository's id queries and loadAccessPoints match on it, and
	 * toString returns it.
	 */
	@Id
	private String id;

	/**
	 * The native queries in AccessPointRepositoryImpl name this and other columns by their SQL
	 * names (serialnumber, actualserialnumber, synchstatus and so on). Renaming a field here does
	 * not change that SQL.
	 */
	private String serialNumber;

	private String actualSerialNumber;

	/**
	 * Joined on doortype_id, so it is null when that column is null.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "doortype_id")
	private AssaabloyCoreDoortype assaabloyCoreDoortype;

	/**
	 * Each attribute row gives one map entry: the name column holds the AccessPointAttribute
	 * constant's name and the value column holds the text. Starting from an empty HashMap gives an
	 * empty map, rather than null, to an entity without attribute rows.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "assaabloy_core_accesspoint_attribute", joinColumns = @JoinColumn(name = "accesspoint_id"))
	@MapKeyColumn(name = "name")
	@MapKeyEnumerated(EnumType.STRING)
	@Column(name = "value")
	private Map<AccessPointAttribute, String> accessPointAttributes = new HashMap<>();

	private boolean connected;

	/**
	 * Only rows with confirmed = true appear in the repository's confirmed lists and in the
	 * encryption query.
	 */
	private boolean confirmed;

	private String ipAddress;

	/**
	 * Stored with date and time, not the date alone; the same holds for the other Temporal fields.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastSeen;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastSyncTime;

	/** Synchronisation status, e.g. SYNCHRONIZED, PENDING or OUT_OF_SYNC. */
	private String synchStatus;

	/** Why the lock is out of sync. */
	private String statusDescription;

	/**
	 * Stored as the constant's name. Renaming or removing a constant leaves existing rows that JPA
	 * cannot map back.
	 */
	@Enumerated(EnumType.STRING)
	private FirmwareUpgradeStatus firmwareUpgradeStatus;

	@Enumerated(EnumType.STRING)
	private RadioFirmwareUpgradeStatus radioFirmwareUpgradeStatus;

	@Enumerated(EnumType.STRING)
	private ReaderFirmwareUpgradeStatus readerFirmwareUpgradeStatus;

	/**
	 * Plain text beside the reader status enum, so it can hold details the enum does not.
	 */
	private String readerFirmwareUpgradeDetailedStatus;

	@Temporal(TemporalType.TIMESTAMP)
	private Date timeOfLastReaderFirmwareUpgrade;

	/**
	 * Uses the same status type as the controller firmware status but is stored in a separate
	 * column.
	 */
	@Enumerated(EnumType.STRING)
	private FirmwareUpgradeStatus ccFirmwareUpgradeStatus;

	@Temporal(TemporalType.TIMESTAMP)
	private Date timeOfLastCCFirmwareUpgrade;

	public String getId() {
		return id;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getActualSerialNumber() {
		return actualSerialNumber;
	}

	public AssaabloyCoreDoortype getAssaabloyCoreDoortype() {
		return assaabloyCoreDoortype;
	}

	/**
	 * Returns the entity's own map, not a copy. Changes to it change the entity, and JPA can write
	 * them back while the entity is managed.
	 */
	public Map<AccessPointAttribute, String> getAccessPointAttributes() {
		return accessPointAttributes;
	}

	public boolean getConnected() {
		return connected;
	}

	public boolean getConfirmed() {
		return confirmed;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Date getLastSeen() {
		return lastSeen;
	}

	public Date getLastSyncTime() {
		return lastSyncTime;
	}

	public String getSynchStatus() {
		return synchStatus;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public FirmwareUpgradeStatus getFirmwareUpgradeStatus() {
		return firmwareUpgradeStatus;
	}

	public RadioFirmwareUpgradeStatus getRadioFirmwareUpgradeStatus() {
		return radioFirmwareUpgradeStatus;
	}

	public ReaderFirmwareUpgradeStatus getReaderFirmwareUpgradeStatus() {
		return readerFirmwareUpgradeStatus;
	}

	public String getReaderFirmwareUpgradeDetailedStatus() {
		return readerFirmwareUpgradeDetailedStatus;
	}

	public Date getTimeOfLastReaderFirmwareUpgrade() {
		return timeOfLastReaderFirmwareUpgrade;
	}

	public FirmwareUpgradeStatus getCcFirmwareUpgradeStatus() {
		return ccFirmwareUpgradeStatus;
	}

	public Date getTimeOfLastCCFirmwareUpgrade() {
		return timeOfLastCCFirmwareUpgrade;
	}

	/**
	 * @return the id, which log lines use to name the access point
	 */
	@Override
	public String toString() {
		return id;
	}
}
