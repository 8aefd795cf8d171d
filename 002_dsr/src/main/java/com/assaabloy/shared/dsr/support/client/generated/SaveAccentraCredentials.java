package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveAccentraCredentials complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="saveAccentraCredentials">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="loginCredentials" type="{}loginCredentials" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveAccentraCredentials", propOrder = {
    "loginCredentials"
})
public class SaveAccentraCredentials {

    // This element is optional. A null value leaves loginCredentials out of the request entirely.
    // A request without it unmarshals with this field null, so the reader must check before using
    // it.
    protected LoginCredentials loginCredentials;

    /**
     * Gets the value of the loginCredentials property.
     * 
     * @return
     *     possible object is
     *     {@link LoginCredentials }
     *     
     */
    public LoginCredentials getLoginCredentials() {
        return loginCredentials;
    }

    /**
     * Sets the value of the loginCredentials property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoginCredentials }
     *     
     */
    public void setLoginCredentials(LoginCredentials value) {
        this.loginCredentials = value;
    }

}
