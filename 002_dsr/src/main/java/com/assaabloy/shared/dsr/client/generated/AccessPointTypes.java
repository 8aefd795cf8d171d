package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointTypes complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointTypeList" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointTypes", propOrder = {
		"accessPointTypeList"
})
public class AccessPointTypes {

	// The schema asks for at least one entry, yet the field stays null until the getter runs, and
	// an empty list is never rejected here.
	@XmlElement(required = true)
	protected List<AccessPointType> accessPointTypeList;

	/**
	 * Gets the value of the accessPointTypeList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the accessPointTypeList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessPointTypeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPointType }
	 * 
	 * 
	 */
	public List<AccessPointType> getAccessPointTypeList() {
		// Created on demand, so the getter never returns null. Additions go through this live
		// reference, since there is no setter.
		if (accessPointTypeList == null) {
			accessPointTypeList = new ArrayList<AccessPointType>();
		}
		return this.accessPointTypeList;
	}

}
