package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addAccessPointsToAuthorization complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addAccessPointsToAuthorization">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorizationId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID" minOccurs="0"/>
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
@XmlType(name = "addAccessPointsToAuthorization", propOrder = {
		"accessPointId",
		"authorizationId",
		"requestId"
})
public class AddAccessPointsToAuthorization {

	// Repeated accessPointId elements with no wrapper, zero or more, written in list order.
	protected List<String> accessPointId;
	// The schema type is DsrUUID, but it is held here as a String with no format check. Null
	// leaves the element out.
	protected String authorizationId;
	// Optional, and held as a DsrUUID object, unlike the two String ids above.
	protected DsrUUID requestId;

	/**
	 * Gets the value of the accessPointId property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the accessPointId property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessPointId().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getAccessPointId() {
		// Created on first call, so the getter never returns null. An empty list writes no
		// accessPointId elements.
		if (accessPointId == null) {
			accessPointId = new ArrayList<String>();
		}
		return this.accessPointId;
	}

	/**
	 * Gets the value of the authorizationId property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getAuthorizationId() {
		return authorizationId;
	}

	/**
	 * Sets the value of the authorizationId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setAuthorizationId(String value) {
		this.authorizationId = value;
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
