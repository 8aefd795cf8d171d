package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveOTPConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="saveOTPConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="otpConfig" type="{}otpConfig" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveOTPConfiguration", propOrder = {
    "otpConfig"
})
public class SaveOTPConfiguration {

    // This element is optional. When otpConfig is null it is not written. An incoming message
    // without it leaves this field null rather than holding an empty configuration.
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
