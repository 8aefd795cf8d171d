package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getActivityResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getActivityResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="activityDTOList" type="{http://xml.assaabloy.com/dsr/2.0}ActivityDTOList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActivityResponse", propOrder = { "activityDTOList" })
public class GetActivityResponse {

	// Optional in the schema, so this is null when the reply carries no activityDTOList element.
	// Callers must check before reading activities.
	protected ActivityDTOList activityDTOList;

	/**
	 * Gets the value of the activityDTOList property.
	 * 
	 * @return possible object is {@link ActivityDTOList }
	 * 
	 */
	public ActivityDTOList getActivityDTOList() {
		return activityDTOList;
	}

	/**
	 * Sets the value of the activityDTOList property.
	 * 
	 * @param value
	 *            allowed object is {@link ActivityDTOList }
	 * 
	 */
	public void setActivityDTOList(ActivityDTOList value) {
		this.activityDTOList = value;
	}

}
