package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialValue", namespace = "http://xml.assaabloy.com/dsr/2.0", propOrder = {"intValue", "stringValue"})
public class CredentialValue {

    // Holds a number in intValue or text in stringValue. Each one-argument constructor fills just
    // one and leaves the other null, which omits it from the XML.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Long intValue;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String stringValue;

    // JAXB needs this constructor for unmarshalling; both values start null.
    public CredentialValue() {
    }

    public CredentialValue(Long intValue) {
        this.intValue = intValue;
    }

    public CredentialValue(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Gets the value of the intValue property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getIntValue() {
        return intValue;
    }

    /**
     * Sets the value of the intValue property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setIntValue(Long value) {
        this.intValue = value;
    }

    /**
     * Gets the value of the stringValue property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * Sets the value of the stringValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStringValue(String value) {
        this.stringValue = value;
    }

}
