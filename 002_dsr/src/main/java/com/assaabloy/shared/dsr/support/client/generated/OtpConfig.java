package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for otpConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="otpConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lockoutDuration" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lockoutDurationUnit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="maxFailedPinAttempts" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxGenPinAttempts" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="otpEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="otpPinSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="periods" type="{urn:ssaf:dsrs:commonTypes}DsrMapEntry" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "otpConfig", propOrder = {
    "lockoutDuration",
    "lockoutDurationUnit",
    "maxFailedPinAttempts",
    "maxGenPinAttempts",
    "otpEnabled",
    "otpPinSize",
    "periods"
})
public class OtpConfig {

    // The ints and the boolean below are primitives, so a value missing from the input reads as 0
    // or false. Callers cannot tell an absent value from a zero.
    protected int lockoutDuration;
    // Free-form string that may be null. Nothing here checks it against a set of allowed units.
    protected String lockoutDurationUnit;
    protected int maxFailedPinAttempts;
    protected int maxGenPinAttempts;
    protected boolean otpEnabled;
    protected int otpPinSize;
    // Optional element. It is null when the input has no periods entry, so check it before use.
    protected DsrMapEntry periods;

    /**
     * Gets the value of the lockoutDuration property.
     * 
     */
    public int getLockoutDuration() {
        // The number carries no unit of its own; read it together with getLockoutDurationUnit.
        return lockoutDuration;
    }

    /**
     * Sets the value of the lockoutDuration property.
     * 
     */
    public void setLockoutDuration(int value) {
        this.lockoutDuration = value;
    }

    /**
     * Gets the value of the lockoutDurationUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLockoutDurationUnit() {
        return lockoutDurationUnit;
    }

    /**
     * Sets the value of the lockoutDurationUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLockoutDurationUnit(String value) {
        this.lockoutDurationUnit = value;
    }

    /**
     * Gets the value of the maxFailedPinAttempts property.
     * 
     */
    public int getMaxFailedPinAttempts() {
        // Returns 0 both for an explicit 0 and for a missing element.
        return maxFailedPinAttempts;
    }

    /**
     * Sets the value of the maxFailedPinAttempts property.
     * 
     */
    public void setMaxFailedPinAttempts(int value) {
        this.maxFailedPinAttempts = value;
    }

    /**
     * Gets the value of the maxGenPinAttempts property.
     * 
     */
    public int getMaxGenPinAttempts() {
        return maxGenPinAttempts;
    }

    /**
     * Sets the value of the maxGenPinAttempts property.
     * 
     */
    public void setMaxGenPinAttempts(int value) {
        this.maxGenPinAttempts = value;
    }

    /**
     * Gets the value of the otpEnabled property.
     * 
     */
    public boolean isOtpEnabled() {
        return otpEnabled;
    }

    /**
     * Sets the value of the otpEnabled property.
     * 
     */
    public void setOtpEnabled(boolean value) {
        this.otpEnabled = value;
    }

    /**
     * Gets the value of the otpPinSize property.
     * 
     */
    public int getOtpPinSize() {
        return otpPinSize;
    }

    /**
     * Sets the value of the otpPinSize property.
     * 
     */
    public void setOtpPinSize(int value) {
        this.otpPinSize = value;
    }

    /**
     * Gets the value of the periods property.
     * 
     * @return
     *     possible object is
     *     {@link DsrMapEntry }
     *     
     */
    public DsrMapEntry getPeriods() {
        // May return null.
        return periods;
    }

    /**
     * Sets the value of the periods property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrMapEntry }
     *     
     */
    public void setPeriods(DsrMapEntry value) {
        this.periods = value;
    }

}
