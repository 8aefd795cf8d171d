package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointModesResponse complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointModesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.assaabloy.com/dsr/2.0}AccessPointMode" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointModesResponse", propOrder = {
		"accessPointModes"
})
public class AccessPointModesResponse {

	// Qualified with the dsr namespace and holds zero or more entries. There is no setter, so the
	// list only changes in place through the getter.
	@XmlElement(name = "AccessPointMode", namespace = "http://xml.assaabloy.com/dsr/2.0")
	protected List<AccessPointMode> accessPointModes;

	/**
	 * Gets the value of the accessPointModes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the accessPointModes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessPointModes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPointMode }
	 * 
	 * 
	 */
	public List<AccessPointMode> getAccessPointModes() {
		// Created on first call, so callers can iterate without a null check. An empty list and a
		// never-touched null both write no entries.
		if (accessPointModes == null) {
			accessPointModes = new ArrayList<AccessPointMode>();
		}
		return this.accessPointModes;
	}

}
