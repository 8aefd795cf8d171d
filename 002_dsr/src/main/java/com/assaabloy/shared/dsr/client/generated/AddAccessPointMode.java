package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addAccessPointMode complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addAccessPointMode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointMode" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointMode" minOccurs="0"/>
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addAccessPointMode", propOrder = {
		"accessPointMode",
		"requestId"
})
public class AddAccessPointMode {

	// Both elements are optional. Either field may be null, and a null field is left out of the
	// message.
	protected AccessPointMode accessPointMode;
	// Unlike the id strings in other messages, this one is held as a DsrUUID object rather than a
	// String.
	protected DsrUUID requestId;

	/**
	 * Gets the value of the accessPointMode property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link AccessPointMode }
	 * 
	 */
	public AccessPointMode getAccessPointMode() {
		return accessPointMode;
	}

	/**
	 * Sets the value of the accessPointMode property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link AccessPointMode }
	 * 
	 */
	public void setAccessPointMode(AccessPointMode value) {
		this.accessPointMode = value;
	}

	/**
	 * Gets the value of the requestId property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DsrUUID }
	 * 
	 */
	public DsrUUID getRequestId() {
		// Returns the held instance, not a copy.
		return requestId;
	}

	/**
	 * Sets the value of the requestId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DsrUUID }
	 * 
	 */
	public void setRequestId(DsrUUID value) {
		this.requestId = value;
	}

}
