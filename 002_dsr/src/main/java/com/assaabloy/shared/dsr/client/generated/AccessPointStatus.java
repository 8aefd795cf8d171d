package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for accessPointStatus complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="accessPointStatus">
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
@XmlType(name = "accessPointStatus", propOrder = {
		"accessPoint"
})
public class AccessPointStatus {

	// Optional. Null leaves the element out, so readers must handle a missing access point.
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
		// Returns the same instance held here, so changes to it change this object.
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
