package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EndpointParam complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EndpointParam">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cryptoAlgorithm" type="{http://xml.assaabloy.com/dsr/2.0}CryptoAlgorithm" form="qualified"/>
 *         &lt;element name="sharedSecretKeyHexString" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified" minOccurs="0"/>
 *         &lt;element name="keyLifespan" type="{http://www.w3.org/2001/XMLSchema}long" form="qualified" minOccurs="0"/>
 *         &lt;element name="isAesEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" form="qualified" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointParam", propOrder = {
    "cryptoAlgorithm",
    "sharedSecretKeyHexString",
    "keyLifespan",
    "isAesEnabled"
})
public class EndpointParam {

    // The only required element, and nothing in this class enforces it, so set it before sending.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CryptoAlgorithm cryptoAlgorithm;
    // Optional: a null value leaves the element out of the message.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String sharedSecretKeyHexString;
    // This is a primitive long, so an absent keyLifespan reads as 0 and the element is always
    // written. A value of 0 cannot be told apart from one that was never set.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected long keyLifespan;
    // The same holds for false. The element name comes from this field, and the "is" in the field
    // name is why the accessors are isIsAesEnabled and setIsAesEnabled. Renaming the field would
    // change the element name.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected boolean isAesEnabled;

    /**
     * Gets the value of the cryptoAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoAlgorithm }
     *     
     */
    public CryptoAlgorithm getCryptoAlgorithm() {
        return cryptoAlgorithm;
    }

    /**
     * Sets the value of the cryptoAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoAlgorithm }
     *     
     */
    public void setCryptoAlgorithm(CryptoAlgorithm value) {
        this.cryptoAlgorithm = value;
    }

    /**
     * Gets the value of the sharedSecretKeyHexString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharedSecretKeyHexString() {
        return sharedSecretKeyHexString;
    }

    /**
     * Sets the value of the sharedSecretKeyHexString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharedSecretKeyHexString(String value) {
        this.sharedSecretKeyHexString = value;
    }

    /**
     * Gets the value of the keyLifespan property.
     * 
     */
    public long getKeyLifespan() {
        return keyLifespan;
    }

    /**
     * Sets the value of the keyLifespan property.
     * 
     */
    public void setKeyLifespan(long value) {
        this.keyLifespan = value;
    }

    /**
     * Gets the value of the isAesEnabled property.
     * 
     */
    public boolean isIsAesEnabled() {
        return isAesEnabled;
    }

    /**
     * Sets the value of the isAesEnabled property.
     * 
     */
    public void setIsAesEnabled(boolean value) {
        this.isAesEnabled = value;
    }

}
