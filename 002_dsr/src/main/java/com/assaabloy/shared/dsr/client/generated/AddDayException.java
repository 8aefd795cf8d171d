package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addDayException complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addDayException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayException" type="{http://xml.assaabloy.com/dsr/2.0}DayException" minOccurs="0"/>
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
@XmlType(name = "addDayException", propOrder = {
		"dayException",
		"requestId"
})
public class AddDayException {

	// Both elements are optional. Null fields are left out, so a request can go out without a
	// dayException.
	protected DayException dayException;
	// Held as a DsrUUID object, not a String.
	protected DsrUUID requestId;

	/**
	 * Gets the value of the dayException property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DayException }
	 * 
	 */
	public DayException getDayException() {
		// Returns the held DayException instance, not a copy.
		return dayException;
	}

	/**
	 * Sets the value of the dayException property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DayException }
	 * 
	 */
	public void setDayException(DayException value) {
		this.dayException = value;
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
