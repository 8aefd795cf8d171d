package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * updateDoorAttributes operation is used to modify attributes such as name,
 * description and unlock duration of a particular Access Point or Access Point Reader.   
 * 
 * <p>Java class for updateDoorAttributes complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="updateDoorAttributes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="accessPointId" minOccurs="0"/>
 *         &lt;element name="arg1" type="accessPointAttributes" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDoorAttributes", propOrder = {
    "arg0",
    "arg1"
})
public class UpdateDoorAttributes {

    // arg0 carries the accessPointId and arg1 the accessPointAttributes, sent in that order as
    // propOrder fixes. The field names double as element names under FIELD access, so they must
    // stay arg0 and arg1.
    protected String arg0;
    // May be null. Nothing here requires both arguments to be set before the request is
    // marshalled.
    protected AccessPointAttributes arg1;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArg0(String value) {
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointAttributes }
     *     
     */
    public AccessPointAttributes getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointAttributes }
     *     
     */
    public void setArg1(AccessPointAttributes value) {
        this.arg1 = value;
    }

}
