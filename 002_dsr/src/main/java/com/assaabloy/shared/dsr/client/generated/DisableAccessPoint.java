package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for disableAccessPoint complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="disableAccessPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}DsrId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disableAccessPoint", propOrder = {"accessPointId"})
public class DisableAccessPoint {

    // An optional DsrId held as a String. Null leaves the element out, and the text is not
    // validated here.
    protected String accessPointId;

    /**
     * Gets the value of the accessPointId property.
     *
     * @return possible object is {@link String }
     */
    public String getAccessPointId() {
        // Null when the element was absent.
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

}
