package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.external.log.LogEntry;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, not the getters. propOrder fixes the element order,
 * and every name in it must match a mapped field, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPoint", propOrder = {
		"serialNumber", "accessPointType", "online", "confirmed", "syncStatus",
		"lastSeen", "timeOfLastCommunicationError", "accessPointAttributes",
		"lastAlarm" })
public class AccessPoint extends Entity {

	// required = true marks the element as mandatory in the schema only. Marshalling does not
	// enforce it; a null field is simply left out of the XML.
	@XmlElement(required = true)
	protected String serialNumber;
	@XmlElement(required = true)
	protected AccessPointType accessPointType;
	// Primitive flags are always written, and they read as false when the element is missing.
	protected boolean online;
	protected boolean confirmed;
	@XmlElement(required = true)
	protected SynchronizationStatus syncStatus;
	@XmlElement(required = true)
	protected Date lastSeen;
	@XmlElement(required = true)
	protected Date timeOfLastCommunicationError;
	@XmlElement
	protected AccessPointAttributes accessPointAttributes;
	// This is optional; a null alarm writes no element.
	@XmlElement
	protected LogEntry lastAlarm;

	// JAXB needs this no-argument constructor to create instances when unmarshalling.
	public AccessPoint() {
	}

	public AccessPoint(String id) {
		super(id);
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
		// Returns the stored Date itself, so changing it changes this object too.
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

	public void setLastAlarm(LogEntry lastAlarm) {
		this.lastAlarm = lastAlarm;
	}

	public LogEntry getLastAlarm() {
		return lastAlarm;
	}


}
