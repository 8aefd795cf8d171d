package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getBatteryActivityReport complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getBatteryActivityReport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DsrBatterySearchBean" type="{http://xml.assaabloy.com/dsr/2.0}DsrBatterySearchBean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBatteryActivityReport", propOrder = { "dsrBatterySearchBean" })
public class GetBatteryActivityReport {

	// The explicit capitalised name matches the schema element DsrBatterySearchBean rather than
	// the field name. A null bean leaves the element out of the request.
	@XmlElement(name = "DsrBatterySearchBean")
	protected DsrBatterySearchBean dsrBatterySearchBean;

	/**
	 * Gets the value of the dsrBatterySearchBean property.
	 * 
	 * @return possible object is {@link DsrBatterySearchBean }
	 * 
	 */
	public DsrBatterySearchBean getDsrBatterySearchBean() {
		return dsrBatterySearchBean;
	}

	/**
	 * Sets the value of the dsrBatterySearchBean property.
	 * 
	 * @param value
	 *            allowed object is {@link DsrBatterySearchBean }
	 * 
	 */
	public void setDsrBatterySearchBean(DsrBatterySearchBean value) {
		this.dsrBatterySearchBean = value;
	}

}
