package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for accessPoints complex type.
 * </p>
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="accessPoints">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPoints" type="{http://xml.assaabloy.com/dsr/2.0}AccessPoint" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessPoints", propOrder = {
		"accessPoints"
})
public class AccessPoints {

	// Each entry is written as its own accessPoints element with no wrapper. The schema expects at
	// least one, but an empty list is accepted here.
	@XmlElement(required = true)
	protected List<AccessPoint> accessPoints;

	/**
	 * Gets the value of the accessPoints property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the accessPoints property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessPoints().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPoint }
	 * 
	 * 
	 */
	public List<AccessPoint> getAccessPoints() {
		// Lazily created, so callers never see null. Changes to the returned list are what gets
		// marshalled.
		if (accessPoints == null) {
			accessPoints = new ArrayList<AccessPoint>();
		}
		return this.accessPoints;
	}

}
