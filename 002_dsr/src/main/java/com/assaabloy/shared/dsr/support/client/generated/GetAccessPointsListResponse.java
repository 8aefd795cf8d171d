package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAccessPointsListResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessPointsListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointDTOs" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointDTOs" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointsListResponse", propOrder = { "accessPointDTOs" })
public class GetAccessPointsListResponse {

	// Optional in the schema, so this is null when the reply has no accessPointDTOs element. Check
	// before iterating.
	protected AccessPointDTOs accessPointDTOs;

	/**
	 * Gets the value of the accessPointDTOs property.
	 * 
	 * @return possible object is {@link AccessPointDTOs }
	 * 
	 */
	public AccessPointDTOs getAccessPointDTOs() {
		return accessPointDTOs;
	}

	/**
	 * Sets the value of the accessPointDTOs property.
	 * 
	 * @param value
	 *            allowed object is {@link AccessPointDTOs }
	 * 
	 */
	public void setAccessPointDTOs(AccessPointDTOs value) {
		this.accessPointDTOs = value;
	}

}
