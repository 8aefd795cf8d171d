package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointParam", propOrder = {
    "cryptoAlgorithm",
    "sharedSecretKeyHexString",
    "keyLifespan"
})
public class EndpointParam {

    // Required by the schema. The CryptoAlgorithm enum limits the value to its declared names.
    @XmlElement(required = true)
    protected CryptoAlgorithm cryptoAlgorithm;
    // Optional element, so this may be null after unmarshalling whatever cryptoAlgorithm holds.
    protected String sharedSecretKeyHexString;
    // This is a primitive long, so it is always written and reads as 0 when absent. Its unit is
    // not fixed here.
    protected long keyLifespan;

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

}
