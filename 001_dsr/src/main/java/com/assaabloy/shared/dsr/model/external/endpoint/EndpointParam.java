package com.assaabloy.shared.dsr.model.external.endpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder refers to field names, so renaming a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "EndpointParam", propOrder = {
    "cryptoAlgorithm",
    "sharedSecretKeyHexString",
    "keyLifespan",
    "isAesEnabled"
})
public class EndpointParam {
    
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CryptoAlgorithm cryptoAlgorithm;
    // Not required, so the element may be absent and the field null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String sharedSecretKeyHexString;
    // Primitive field: a missing element leaves 0, which cannot be told apart from an explicit 0.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected long keyLifespan;
    // The field keeps its "is" prefix, so the XML element is isAesEnabled while the accessor pair
    // is isAesEnabled/setAesEnabled.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected boolean isAesEnabled;
    
    // false when the element was absent, since that is the primitive default.
    public boolean isAesEnabled(){
        return isAesEnabled;
    }
    
    public void setAesEnabled(boolean isAesEnabled){
        this.isAesEnabled = isAesEnabled;
    }

    /**
     * Gets the value of the cryptoAlgorithm property.
     *
     * @return possible object is {@link CryptoAlgorithm }
     */
    public CryptoAlgorithm getCryptoAlgorithm() {
        return cryptoAlgorithm;
    }

    /**
     * Sets the value of the cryptoAlgorithm property.
     *
     * @param value allowed object is {@link CryptoAlgorithm }
     */
    public void setCryptoAlgorithm(CryptoAlgorithm value) {
        this.cryptoAlgorithm = value;
    }

    /**
     * Gets the value of the sharedSecretKeyHexString property.
     *
     * @return possible object is {@link String }
     */
    public String getSharedSecretKeyHexString() {
        return sharedSecretKeyHexString;
    }

    /**
     * Sets the value of the sharedSecretKeyHexString property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSharedSecretKeyHexString(String value) {
        this.sharedSecretKeyHexString = value;
    }

    /**
     * Gets the value of the keyLifespan property.
     *
     * @return long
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
