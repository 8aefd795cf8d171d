package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getActivity complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getActivity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DsrActivitySearchBean" type="{http://xml.assaabloy.com/dsr/2.0}DsrActivitySearchBean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActivity", propOrder = { "dsrActivitySearchBean" })
public class GetActivity {

	// The explicit capitalised name matches the schema element DsrActivitySearchBean rather than
	// the field name. A null bean leaves the element out of the request entirely.
	@XmlElement(name = "DsrActivitySearchBean")
	protected DsrActivitySearchBean dsrActivitySearchBean;

	/**
	 * Gets the value of the dsrActivitySearchBean property.
	 * 
	 * @return possible object is {@link DsrActivitySearchBean }
	 * 
	 */
	public DsrActivitySearchBean getDsrActivitySearchBean() {
		return dsrActivitySearchBean;
	}

	/**
	 * Sets the value of the dsrActivitySearchBean property.
	 * 
	 * @param value
	 *            allowed object is {@link DsrActivitySearchBean }
	 * 
	 */
	public void setDsrActivitySearchBean(DsrActivitySearchBean value) {
		this.dsrActivitySearchBean = value;
	}

}
