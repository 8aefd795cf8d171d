package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addDayExceptionGroup complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addDayExceptionGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayExceptionGroup" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionGroup" minOccurs="0"/>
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
@XmlType(name = "addDayExceptionGroup", propOrder = {
		"dayExceptionGroup",
		"requestId"
})
public class AddDayExceptionGroup {

	// Both elements are optional. Null fields are left out, so a request can go out without a
	// dayExceptionGroup.
	protected DayExceptionGroup dayExceptionGroup;
	// Held as a DsrUUID object, not a String.
	protected DsrUUID requestId;

	/**
	 * Gets the value of the dayExceptionGroup property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DayExceptionGroup }
	 * 
	 */
	public DayExceptionGroup getDayExceptionGroup() {
		// Returns the held DayExceptionGroup instance, not a copy.
		return dayExceptionGroup;
	}

	/**
	 * Sets the value of the dayExceptionGroup property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DayExceptionGroup }
	 * 
	 */
	public void setDayExceptionGroup(DayExceptionGroup value) {
		this.dayExceptionGroup = value;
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
