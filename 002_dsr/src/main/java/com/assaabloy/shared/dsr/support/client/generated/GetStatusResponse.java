package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="onlineSince" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStatusResponse", propOrder = {
    "onlineSince"
})
public class GetStatusResponse {

    // With no @XmlElement, JAXB uses the field name as the element name, which matches the
    // schema's onlineSince element. The element is optional, so getOnlineSince returns null when
    // the response omits it, and a null field writes no element.
    protected OnlineSince onlineSince;

    /**
     * Gets the value of the onlineSince property.
     * 
     * @return
     *     possible object is
     *     {@link OnlineSince }
     *     
     */
    public OnlineSince getOnlineSince() {
        return onlineSince;
    }

    /**
     * Sets the value of the onlineSince property.
     * 
     * @param value
     *     allowed object is
     *     {@link OnlineSince }
     *     
     */
    public void setOnlineSince(OnlineSince value) {
        this.onlineSince = value;
    }

}
