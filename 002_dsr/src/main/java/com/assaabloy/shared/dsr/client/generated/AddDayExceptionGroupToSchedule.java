package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addDayExceptionGroupToSchedule complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="addDayExceptionGroupToSchedule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scheduleId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID"/>
 *         &lt;element name="dayExceptionGroupId" type="{http://xml.assaabloy.com/dsr/2.0}DsrUUID"/>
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
@XmlType(name = "addDayExceptionGroupToSchedule", propOrder = {
		"scheduleId",
		"dayExceptionGroupId",
		"requestId"
})
public class AddDayExceptionGroupToSchedule {

	// The schema requires both ids (no minOccurs), but these fields carry no required flag and
	// accept null. They are held as Strings even though their schema type is DsrUUID.
	protected String scheduleId;
	// propOrder places this element after scheduleId. Changing propOrder changes the element order
	// in the XML.
	protected String dayExceptionGroupId;
	// The only optional element here, held as a DsrUUID object.
	protected DsrUUID requestId;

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
	 * Gets the value of the dayExceptionGroupId property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getDayExceptionGroupId() {
		return dayExceptionGroupId;
	}

	/**
	 * Sets the value of the dayExceptionGroupId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setDayExceptionGroupId(String value) {
		this.dayExceptionGroupId = value;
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
