package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A subset of this complex data type is used by the event server.
 * 
 * <p>Java class for Credential complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "ordinal",
    "value",
    "format",
    "facilityCode"
})
public class Credential {

    // ordinal and facilityCode are primitive ints, so they are always written and default to 0. A
    // missing element on input also reads as 0.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int ordinal;
    // value and format are required objects. A null one is simply not written, since nothing here
    // enforces the requirement.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CredentialValue value;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CredentialFormat format;
    // facilityCode is the last element in propOrder, after format. It is written even when never
    // set, as 0.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int facilityCode;

    /**
     * Gets the value of the ordinal property.
     * 
     */
    public int getOrdinal() {
        return ordinal;
    }

    /**
     * Sets the value of the ordinal property.
     * 
     */
    public void setOrdinal(int value) {
        this.ordinal = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialValue }
     *     
     */
    public CredentialValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialValue }
     *     
     */
    public void setValue(CredentialValue value) {
        this.value = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialFormat }
     *     
     */
    public CredentialFormat getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialFormat }
     *     
     */
    public void setFormat(CredentialFormat value) {
        this.format = value;
    }

    /**
     * Gets the value of the facilityCode property.
     * 
     */
    public int getFacilityCode() {
        return facilityCode;
    }

    /**
     * Sets the value of the facilityCode property.
     * 
     */
    public void setFacilityCode(int value) {
        this.facilityCode = value;
    }

}
