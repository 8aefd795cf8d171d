package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointMode complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessPointMode">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="accessPointModeType" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointModeType"/>
 *         &lt;element name="scheduleId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID"/>
 *         &lt;element name="accessPointIds" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointMode", propOrder = {
		"accessPointModeType",
		"scheduleId",
		"accessPointIds"
})
public class AccessPointMode
		extends Entity
{

	// Each element is explicitly qualified with the dsr namespace. Renaming a field changes the
	// element name expected in the XML.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
	protected AccessPointModeType accessPointModeType;
	// The schema type is DsrUUID, but the id is held here as a plain String with no format check.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
	protected String scheduleId;
	// The schema asks for at least one id (maxOccurs unbounded, no minOccurs), yet this list may
	// be empty and nothing here checks it.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
	protected List<String> accessPointIds;

	/**
	 * Gets the value of the accessPointModeType property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link AccessPointModeType }
	 * 
	 */
	public AccessPointModeType getAccessPointModeType() {
		return accessPointModeType;
	}

	/**
	 * Sets the value of the accessPointModeType property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link AccessPointModeType }
	 * 
	 */
	public void setAccessPointModeType(AccessPointModeType value) {
		this.accessPointModeType = value;
	}

	/**
	 * Gets the value of the scheduleId property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getScheduleId() {
		return scheduleId;
	}

	/**
	 * Sets the value of the scheduleId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setScheduleId(String value) {
		this.scheduleId = value;
	}

	/**
	 * Gets the value of the accessPointIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessPointIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getAccessPointIds() {
		// Created on first access, so the getter never returns null. The live field is returned,
		// and edits appear in the next marshal.
		if (accessPointIds == null) {
			accessPointIds = new ArrayList<String>();
		}
		return this.accessPointIds;
	}

}
