package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAccessPointBatteryLogResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessPointBatteryLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="batteryDTOList" type="{http://xml.assaabloy.com/dsr/2.0}BatteryDTOList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointBatteryLogResponse", propOrder = { "batteryDTOList" })
public class GetAccessPointBatteryLogResponse {

	// Optional in the schema, so this is null when the reply has no batteryDTOList element.
	// Callers must handle that before reading entries.
	protected BatteryDTOList batteryDTOList;

	/**
	 * Gets the value of the batteryDTOList property.
	 * 
	 * @return possible object is {@link BatteryDTOList }
	 * 
	 */
	public BatteryDTOList getBatteryDTOList() {
		return batteryDTOList;
	}

	/**
	 * Sets the value of the batteryDTOList property.
	 * 
	 * @param value
	 *            allowed object is {@link BatteryDTOList }
	 * 
	 */
	public void setBatteryDTOList(BatteryDTOList value) {
		this.batteryDTOList = value;
	}

}
