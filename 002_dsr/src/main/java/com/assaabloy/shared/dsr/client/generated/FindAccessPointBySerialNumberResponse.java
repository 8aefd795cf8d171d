package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findAccessPointBySerialNumberResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findAccessPointBySerialNumberResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointBySerialNumber" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointBySerialNumber" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAccessPointBySerialNumberResponse", propOrder = {
    "accessPointBySerialNumber"
})
public class FindAccessPointBySerialNumberResponse {

    // The schema marks this element optional, so a response can arrive without it. Callers of
    // getAccessPointBySerialNumber must handle a null result.
    protected AccessPointBySerialNumber accessPointBySerialNumber;

    /**
     * Gets the value of the accessPointBySerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointBySerialNumber }
     *     
     */
    public AccessPointBySerialNumber getAccessPointBySerialNumber() {
        return accessPointBySerialNumber;
    }

    /**
     * Sets the value of the accessPointBySerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointBySerialNumber }
     *     
     */
    public void setAccessPointBySerialNumber(AccessPointBySerialNumber value) {
        this.accessPointBySerialNumber = value;
    }

}
