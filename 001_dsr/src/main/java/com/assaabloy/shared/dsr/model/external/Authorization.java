package com.assaabloy.shared.dsr.model.external;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes accessPointId last even though it is declared first. Every mapped field must
 * appear there, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "Authorization", propOrder = {
        "authorizationType", "useCount", "scheduleId", "userId",
        "accessPointId" })
public class Authorization extends Entity {

	// Each id is written as a repeated accessPointId element with no wrapper; an empty list writes
	// none.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
	protected List<String> accessPointId;
	// required = true is schema-only; an empty list still writes no element.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
	protected List<AuthorizationType> authorizationType;
	// This is Integer rather than int, so a missing use count stays null instead of reading as 0.
	// A null value writes no element.
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
	protected Integer useCount;
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
	protected String scheduleId;
	@XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
	protected List<String> userId;

	/**
	 * Gets the value of the accessPointId property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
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
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getAccessPointId() {
		// The list is created and kept on first access, so callers can add items without a null
		// check and those items are marshalled.
		if (accessPointId == null) {
			accessPointId = new ArrayList<String>();
		}
		return this.accessPointId;
	}

	// Stores the caller's list itself, so later changes by either side are shared. Passing null
	// makes the next getAccessPointId start a new empty list.
	public void setAccessPointId(List<String> accessPointId) {
		this.accessPointId = accessPointId;
	}

	/**
	 * Gets the value of the authorizationType property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authorizationType property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAuthorizationType().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AuthorizationType }
	 *
	 *
	 */
	public List<AuthorizationType> getAuthorizationType() {
		// There is no setter for this field, so change the types through the returned list.
		if (authorizationType == null) {
			authorizationType = new ArrayList<AuthorizationType>();
		}
		return this.authorizationType;
	}

	/**
	 * Gets the value of the useCount property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getUseCount() {
		return useCount;
	}

	/**
	 * Sets the value of the useCount property.
	 * 
	 * @param useCount
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	/**
	 * Gets the value of the scheduleId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScheduleId() {
		return scheduleId;
	}

	/**
	 * Sets the value of the scheduleId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScheduleId(String value) {
		this.scheduleId = value;
	}

	/**
	 * Gets the value of the userId property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userId property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserId().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getUserId() {
		if (userId == null) {
			userId = new ArrayList<String>();
		}
		return this.userId;
	}

}
