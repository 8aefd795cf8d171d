package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getCardholdersResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getCardholdersResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cardholderDTOs" type="{http://xml.assaabloy.com/dsr/2.0}CardholderDTOs" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCardholdersResponse", propOrder = { "cardholderDTOs" })
public class GetCardholdersResponse {

	// Optional in the schema, so this is null when the reply carries no cardholderDTOs element.
	// Check before iterating cardholders.
	protected CardholderDTOs cardholderDTOs;

	/**
	 * Gets the value of the cardholderDTOs property.
	 * 
	 * @return possible object is {@link CardholderDTOs }
	 * 
	 */
	public CardholderDTOs getCardholderDTOs() {
		return cardholderDTOs;
	}

	/**
	 * Sets the value of the cardholderDTOs property.
	 * 
	 * @param value
	 *            allowed object is {@link CardholderDTOs }
	 * 
	 */
	public void setCardholderDTOs(CardholderDTOs value) {
		this.cardholderDTOs = value;
	}

}
