package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Credential complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", namespace = "http://xml.assaabloy.com/dsr/2.0", propOrder = {"ordinal", "value", "format", "facilityCode"})
public class Credential {

    // Marked required in the schema, but both constructors leave it null until setOrdinal is
    // called.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected Integer ordinal;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CredentialValue value;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected CredentialFormat format;
    // A primitive int, so it defaults to 0 and is always written out. An element missing from
    // incoming XML also reads back as 0.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected int facilityCode;

    public Credential() {
    }

    // Sets only format and value; ordinal stays null and facilityCode stays 0.
    public Credential(CredentialFormat format, CredentialValue value) {
        setFormat(format);
        setValue(value);
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link CredentialValue }
     */
    public CredentialValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link CredentialValue }
     */
    public void setValue(CredentialValue value) {
        this.value = value;
    }

    /**
     * Gets the value of the format property.
     *
     * @return possible object is
     * {@link CredentialFormat }
     */
    public CredentialFormat getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value allowed object is
     *              {@link CredentialFormat }
     */
    public void setFormat(CredentialFormat value) {
        this.format = value;
    }

    /**
     * Gets the value of the facilityCode property.
     */
    public int getFacilityCode() {
        return facilityCode;
    }

    /**
     * Sets the value of the facilityCode property.
     */
    public void setFacilityCode(int value) {
        this.facilityCode = value;
    }

    public Integer getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

}
