package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly, so logic added to the setters
 * never runs during unmarshalling. propOrder fixes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "ordinal",
    "value",
    "format",
    "facilityCode"
})
public class Credential {

    // This is boxed, so it may be null, and then no ordinal element is written.
    protected Integer ordinal;
    // Marked required in the schema only. Neither the setter nor JAXB rejects a null here unless
    // validation is switched on.
    @XmlElement(required = true)
    protected CredentialValue value;
    @XmlElement(required = true)
    protected CredentialFormat format;
    // This is a primitive, so it is always written and reads as 0 when the element is absent.
    protected int facilityCode;

    /**
     * Gets the value of the ordinal property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOrdinal() {
        return ordinal;
    }

    /**
     * Sets the value of the ordinal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOrdinal(Integer value) {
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
