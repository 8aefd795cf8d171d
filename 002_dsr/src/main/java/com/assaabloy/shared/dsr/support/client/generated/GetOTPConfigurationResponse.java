package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOTPConfigurationResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOTPConfigurationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="otpConfig" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOTPConfigurationResponse", propOrder = {
    "otpConfig"
})
public class GetOTPConfigurationResponse {

    // With no @XmlElement, JAXB uses the field name as the element name, which matches the
    // schema's otpConfig element. The element is optional, so getOtpConfig returns null when the
    // response has none, and a null field writes no element.
    protected OtpConfig otpConfig;

    /**
     * Gets the value of the otpConfig property.
     * 
     * @return
     *     possible object is
     *     {@link OtpConfig }
     *     
     */
    public OtpConfig getOtpConfig() {
        return otpConfig;
    }

    /**
     * Sets the value of the otpConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link OtpConfig }
     *     
     */
    public void setOtpConfig(OtpConfig value) {
        this.otpConfig = value;
    }

}
