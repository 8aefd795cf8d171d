package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for AccessPoint complex type.
 * </p>
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AccessPoint">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="accessPointType" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointType"/>
 *         &lt;element name="online" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="confirmed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="syncStatus" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointSynchronizationStatus"/>
 *         &lt;element name="lastSeen" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="timeOfLastCommunicationError" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="accessPointAttributes" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointAttributes" minOccurs="0"/>
 *         &lt;element name="lastAlarm" type="{http://xml.assaabloy.com/dsr/2.0}LogEntry" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {
		"serialNumber",
		"accessPointType",
		"online",
		"confirmed",
		"syncStatus",
		"lastSeen",
		"timeOfLastCommunicationError",
		"accessPointAttributes",
		"lastAlarm"
})
public class AccessPoint
		extends Entity
{

	// With field access, JAXB reads and writes these fields directly. Each field name is also its
	// XML element name and must stay listed in propOrder. propOrder fixes the element order after
	// the inherited Entity content.
	@XmlElement(required = true)
	protected String serialNumber;
	@XmlElement(required = true)
	protected AccessPointType accessPointType;
	// These are primitives, so an absent element reads as false and the value is always written. A
	// missing value cannot be told apart from false.
	protected boolean online;
	protected boolean confirmed;
	// The required flag describes the schema only; the setters below accept null without any
	// check.
	@XmlElement(required = true)
	protected AccessPointSynchronizationStatus syncStatus;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastSeen;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar timeOfLastCommunicationError;
	// Both fields are optional in the schema (minOccurs 0), so callers must expect null from
	// either getter.
	protected AccessPointAttributes accessPointAttributes;
	protected LogEntry lastAlarm;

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
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getLastSeen() {
		// Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changes made
		// through it alter this access point.
		return lastSeen;
	}

	/**
	 * Sets the value of the lastSeen property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setLastSeen(XMLGregorianCalendar value) {
		this.lastSeen = value;
	}

	/**
	 * Gets the value of the timeOfLastCommunicationError property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getTimeOfLastCommunicationError() {
		// Returns the stored instance, not a copy, as with lastSeen.
		return timeOfLastCommunicationError;
	}

	/**
	 * Sets the value of the timeOfLastCommunicationError property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setTimeOfLastCommunicationError(XMLGregorianCalendar value) {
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

}
