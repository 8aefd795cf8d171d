package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for supportAccessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="supportAccessPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointDTO" type="{}accessPointDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportAccessPoint", propOrder = {
    "accessPointDTO"
})
public class SupportAccessPoint {

    // This element is optional. A null value omits accessPointDTO from the message, and an absent
    // element reads back as null, so callers must check before use.
    protected AccessPointDTO accessPointDTO;

    /**
     * Gets the value of the accessPointDTO property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointDTO }
     *     
     */
    public AccessPointDTO getAccessPointDTO() {
        return accessPointDTO;
    }

    /**
     * Sets the value of the accessPointDTO property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointDTO }
     *     
     */
    public void setAccessPointDTO(AccessPointDTO value) {
        this.accessPointDTO = value;
    }

}
