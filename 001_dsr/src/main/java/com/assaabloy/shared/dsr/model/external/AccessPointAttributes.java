package com.assaabloy.shared.dsr.model.external;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointAttributes complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attribute" type="{}AccessPointAttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointAttributes", propOrder = {
		"attributes" })
public class AccessPointAttributes {

	// Each entry is written as a repeated attribute element with no wrapping element. A null or
	// empty list writes none.
	@XmlElement(name = "attribute")
	protected List<AccessPointAttributeValue> attributes;

	/**
	 * Gets the value of the attributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAttributes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPointAttributeValue }
	 * 
	 * 
	 */
	public List<AccessPointAttributeValue> getAttributes() {
		// After unmarshalling XML with no attribute elements, the field is still null. The list is
		// therefore created here and kept, so items added through the returned list are
		// marshalled.
		if (attributes == null) {
			attributes = new ArrayList<AccessPointAttributeValue>();
		}
		return this.attributes;
	}

}
