package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAccessPointResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessPointResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointDTO" type="{http://xml.assaabloy.com/dsr/2.0}SupportAccessPoint" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointResponse", propOrder = { "accessPointDTO" })
public class GetAccessPointResponse {

	// Typed as SupportAccessPoint despite the field name. It is null when the reply carries no
	// accessPointDTO element.
	protected SupportAccessPoint accessPointDTO;

	/**
	 * Gets the value of the accessPointDTO property.
	 * 
	 * @return possible object is {@link SupportAccessPoint }
	 * 
	 */
	public SupportAccessPoint getAccessPointDTO() {
		return accessPointDTO;
	}

	/**
	 * Sets the value of the accessPointDTO property.
	 * 
	 * @param value
	 *            allowed object is {@link SupportAccessPoint }
	 * 
	 */
	public void setAccessPointDTO(SupportAccessPoint value) {
		this.accessPointDTO = value;
	}

}
