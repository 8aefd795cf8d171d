package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Allows network profile attributes such as UDF name, Door Force Delay,
 * Door Held Delay etc to be updated.
 *
 * <p>Java class for updateNetworkConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="updateNetworkConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="networkProfile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateNetworkConfiguration", propOrder = {
    "arg0"
})
public class UpdateNetworkConfiguration {

    // The whole network profile travels as a single arg0 element. The field name is the element
    // name, so it must stay arg0 to match the schema. Null when absent.
    protected NetworkProfile arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link NetworkProfile }
     *
     */
    public NetworkProfile getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link NetworkProfile }
     *
     */
    public void setArg0(NetworkProfile value) {
        this.arg0 = value;
    }

}
