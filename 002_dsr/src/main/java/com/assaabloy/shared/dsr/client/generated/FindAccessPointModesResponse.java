package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findAccessPointModesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findAccessPointModesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointModes" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointModesResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointModesResponse", propOrder = {
    "accessPointModes"
})
public class FindAccessPointModesResponse {

    // Optional in the schema, so an unmarshalled response may leave this null. Callers of
    // getAccessPointModes must check for null before reading it.
    protected AccessPointModesResponse accessPointModes;

    /**
     * Gets the value of the accessPointModes property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointModesResponse }
     *     
     */
    public AccessPointModesResponse getAccessPointModes() {
        return accessPointModes;
    }

    /**
     * Sets the value of the accessPointModes property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointModesResponse }
     *     
     */
    public void setAccessPointModes(AccessPointModesResponse value) {
        this.accessPointModes = value;
    }

}
