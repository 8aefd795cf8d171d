package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for accessPointBySerialNumber complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="accessPointBySerialNumber">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPoint" type="{http://xml.assaabloy.com/dsr/2.0}AccessPoint" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessPointBySerialNumber", propOrder = {
		"accessPoint"
})
public class AccessPointBySerialNumber {

	// Optional in the schema. Null leaves the accessPoint element out, so readers must check for
	// it.
	protected AccessPoint accessPoint;

	/**
	 * Gets the value of the accessPoint property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link AccessPoint }
	 * 
	 */
	public AccessPoint getAccessPoint() {
		// Returns the held instance, not a copy.
		return accessPoint;
	}

	/**
	 * Sets the value of the accessPoint property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link AccessPoint }
	 * 
	 */
	public void setAccessPoint(AccessPoint value) {
		this.accessPoint = value;
	}

}
