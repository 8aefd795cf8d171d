package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fetchAccessPointList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="fetchAccessPointList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fetchAccessPointList", propOrder = { "searchTerm" })
public class FetchAccessPointList {

	// There is no @XmlElement here, so the element takes the field name searchTerm. The schema
	// marks it minOccurs 0, so a null value is left out of the request.
	protected String searchTerm;

	/**
	 * Gets the value of the searchTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchTerm() {
		return searchTerm;
	}

	/**
	 * Sets the value of the searchTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchTerm(String value) {
		this.searchTerm = value;
	}

}
