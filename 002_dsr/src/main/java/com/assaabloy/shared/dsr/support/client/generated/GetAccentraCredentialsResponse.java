package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAccentraCredentialsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getAccentraCredentialsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="loginCredentials" type="{http://xml.assaabloy.com/dsr/2.0}LoginCredentials" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccentraCredentialsResponse", propOrder = { "loginCredentials" })
public class GetAccentraCredentialsResponse {

	// Optional in the schema, so this is null when the reply has no loginCredentials element.
	// Check it before reading any credential fields.
	protected LoginCredentials loginCredentials;

	/**
	 * Gets the value of the loginCredentials property.
	 * 
	 * @return possible object is {@link LoginCredentials }
	 * 
	 */
	public LoginCredentials getLoginCredentials() {
		return loginCredentials;
	}

	/**
	 * Sets the value of the loginCredentials property.
	 * 
	 * @param value
	 *            allowed object is {@link LoginCredentials }
	 * 
	 */
	public void setLoginCredentials(LoginCredentials value) {
		this.loginCredentials = value;
	}

}
