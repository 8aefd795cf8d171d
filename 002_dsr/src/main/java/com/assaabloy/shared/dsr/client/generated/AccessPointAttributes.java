package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointAttributes complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AccessPointAttributes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attribute" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointAttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributes", propOrder = {
		"attribute"
})
public class AccessPointAttributes {

	// Stays null until getAttribute() is first called. There is no setter, so callers change the
	// list in place.
	protected List<AccessPointAttributeValue> attribute;

	/**
	 * Gets the value of the attribute property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the attribute property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAttribute().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPointAttributeValue }
	 *
	 *
	 */
	public List<AccessPointAttributeValue> getAttribute() {
		// Creates the list on demand, so this getter never returns null. An empty list writes no
		// attribute elements.
		if (attribute == null) {
			attribute = new ArrayList<AccessPointAttributeValue>();
		}
		return this.attribute;
	}

}
