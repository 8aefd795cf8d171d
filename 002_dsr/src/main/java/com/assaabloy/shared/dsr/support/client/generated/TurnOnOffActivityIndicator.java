package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * turnOnOffActivityIndicator operation is used turn activity led ON or OFF
 * for the given access points.
 * 
 * <p>Java class for turnOnOffActivityIndicator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="turnOnOffActivityIndicator">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointIds" type="accessPointId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="indicatorValue" type="indicatorValueTypes" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "turnOnOffActivityIndicator", propOrder = {
    "accessPointIds",
    "indicatorValue"
})
public class TurnOnOffActivityIndicator {

    // Field names are the XML element names and must match the propOrder entries above. With FIELD
    // access, JAXB reads and writes these fields directly, so unmarshalling fills them without
    // calling the getters below.
    protected List<String> accessPointIds;
    // Null when the element is absent. The setter stores any string without checking it against
    // indicatorValueTypes.
    protected String indicatorValue;

    /**
     * Gets the value of the accessPointIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAccessPointIds() {
        // The list is created on first call, so callers never get null. An empty list sends no
        // accessPointIds elements, which minOccurs="0" allows.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the indicatorValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndicatorValue() {
        return indicatorValue;
    }

    /**
     * Sets the value of the indicatorValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndicatorValue(String value) {
        this.indicatorValue = value;
    }

}
