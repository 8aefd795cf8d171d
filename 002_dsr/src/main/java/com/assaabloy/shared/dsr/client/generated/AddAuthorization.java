package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addAuthorization complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addAuthorization">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorization" type="{http://xml.assaabloy.com/dsr/2.0}Authorization" minOccurs="0"/>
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
@XmlType(name = "addAuthorization", propOrder = {
		"authorization",
		"requestId"
})
public class AddAuthorization {

	// Both elements are optional. Null fields are left out of the message, so a request can go out
	// without an authorization.
	protected Authorization authorization;
	// Held as a DsrUUID object, not a String.
	protected DsrUUID requestId;

	/**
	 * Gets the value of the authorization property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link Authorization }
	 * 
	 */
	public Authorization getAuthorization() {
		// Returns the held Authorization instance, not a copy.
		return authorization;
	}

	/**
	 * Sets the value of the authorization property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Authorization }
	 * 
	 */
	public void setAuthorization(Authorization value) {
		this.authorization = value;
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
