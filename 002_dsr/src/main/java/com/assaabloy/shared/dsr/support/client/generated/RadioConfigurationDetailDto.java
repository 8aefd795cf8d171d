package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RadioConfigurationDetailDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RadioConfigurationDetailDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ssid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SecurityType" type="{urn:ssaf:dsrs:commonTypes}WirelessSecurityDisplayType"/>
 *         &lt;element name="PassKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadioConfigurationDetailDto", propOrder = {
    "ssid",
    "securityType",
    "passKey"
})
public class RadioConfigurationDetailDto {

    // All three elements use capitalised XML names that differ from the Java fields. propOrder
    // refers to the field names, so a rename must keep the annotation and propOrder in step.
    @XmlElement(name = "Ssid")
    protected String ssid;
    // Typed by WirelessSecurityDisplayType rather than String, so only its constants can be set.
    @XmlElement(name = "SecurityType")
    protected WirelessSecurityDisplayType securityType;
    // Carried as a plain String; this class does no conversion on it.
    @XmlElement(name = "PassKey")
    protected String passKey;

    /**
     * Gets the value of the ssid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsid() {
        // Null when the element was absent or never set.
        return ssid;
    }

    /**
     * Sets the value of the ssid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsid(String value) {
        this.ssid = value;
    }

    /**
     * Gets the value of the securityType property.
     * 
     * @return
     *     possible object is
     *     {@link WirelessSecurityDisplayType }
     *     
     */
    public WirelessSecurityDisplayType getSecurityType() {
        return securityType;
    }

    /**
     * Sets the value of the securityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link WirelessSecurityDisplayType }
     *     
     */
    public void setSecurityType(WirelessSecurityDisplayType value) {
        this.securityType = value;
    }

    /**
     * Gets the value of the passKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassKey() {
        return passKey;
    }

    /**
     * Sets the value of the passKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassKey(String value) {
        this.passKey = value;
    }

}
