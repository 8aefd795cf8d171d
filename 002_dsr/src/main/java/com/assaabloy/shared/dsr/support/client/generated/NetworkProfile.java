package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="caCertFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clientCertFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="connSpeed" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eapAnonIdentity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eapPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eapPhase1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eapPhase2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eapUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ipAddr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leapPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leapUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="passKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="privateKeyFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="privateKeyPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="securityType" type="wirelessSecurityDisplayType" minOccurs="0"/>
 *         &lt;element name="ssid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="useAnonIdentity" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="useFreeRadius" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="validateServerCert" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="wepAuthMode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkProfile", propOrder = {
    "caCertFile",
    "clientCertFile",
    "connSpeed",
    "eapAnonIdentity",
    "eapPassword",
    "eapPhase1",
    "eapPhase2",
    "eapUsername",
    "hostName",
    "id",
    "ipAddr",
    "leapPassword",
    "leapUsername",
    "passKey",
    "port",
    "privateKeyFile",
    "privateKeyPassword",
    "profileName",
    "securityType",
    "ssid",
    "useAnonIdentity",
    "useFreeRadius",
    "validateServerCert",
    "wepAuthMode"
})
public class NetworkProfile {

    // Every field must also appear in propOrder, in this schema sequence. If a field is added
    // without a propOrder entry, JAXB fails with an IllegalAnnotationsException when the context
    // is created. The String fields are all optional, and a null one writes no element.
    protected String caCertFile;
    protected String clientCertFile;
    protected String connSpeed;
    protected String eapAnonIdentity;
    protected String eapPassword;
    protected String eapPhase1;
    protected String eapPhase2;
    protected String eapUsername;
    protected String hostName;
    protected String id;
    protected String ipAddr;
    protected String leapPassword;
    protected String leapUsername;
    protected String passKey;
    // port is an Integer rather than an int because the element is optional. null means absent,
    // which is different from 0. The xs:int type allows any 32-bit value, and nothing here limits
    // it to a port range.
    protected Integer port;
    protected String privateKeyFile;
    protected String privateKeyPassword;
    protected String profileName;
    // Optional. A null value writes no securityType element.
    protected WirelessSecurityDisplayType securityType;
    protected String ssid;
    // The last four fields are primitives because the schema makes them mandatory. They can never
    // be null, so a new object marshals false or 0 for any of them that were never set. A document
    // missing one also unmarshals to false or 0, which cannot be told apart from an explicit
    // value.
    protected boolean useAnonIdentity;
    protected boolean useFreeRadius;
    protected boolean validateServerCert;
    // No range is checked here, and any int is accepted and marshalled. The default 0 is
    // indistinguishable from an explicitly sent 0.
    protected int wepAuthMode;

    /**
     * Gets the value of the caCertFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaCertFile() {
        // With FIELD access, JAXB reads and writes the fields directly. Any check added to these
        // getters or setters would not run during marshalling or unmarshalling.
        return caCertFile;
    }

    /**
     * Sets the value of the caCertFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaCertFile(String value) {
        this.caCertFile = value;
    }

    /**
     * Gets the value of the clientCertFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientCertFile() {
        return clientCertFile;
    }

    /**
     * Sets the value of the clientCertFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientCertFile(String value) {
        this.clientCertFile = value;
    }

    /**
     * Gets the value of the connSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnSpeed() {
        return connSpeed;
    }

    /**
     * Sets the value of the connSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnSpeed(String value) {
        this.connSpeed = value;
    }

    /**
     * Gets the value of the eapAnonIdentity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEapAnonIdentity() {
        return eapAnonIdentity;
    }

    /**
     * Sets the value of the eapAnonIdentity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEapAnonIdentity(String value) {
        this.eapAnonIdentity = value;
    }

    /**
     * Gets the value of the eapPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEapPassword() {
        return eapPassword;
    }

    /**
     * Sets the value of the eapPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEapPassword(String value) {
        this.eapPassword = value;
    }

    /**
     * Gets the value of the eapPhase1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEapPhase1() {
        return eapPhase1;
    }

    /**
     * Sets the value of the eapPhase1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEapPhase1(String value) {
        this.eapPhase1 = value;
    }

    /**
     * Gets the value of the eapPhase2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEapPhase2() {
        return eapPhase2;
    }

    /**
     * Sets the value of the eapPhase2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEapPhase2(String value) {
        this.eapPhase2 = value;
    }

    /**
     * Gets the value of the eapUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEapUsername() {
        return eapUsername;
    }

    /**
     * Sets the value of the eapUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEapUsername(String value) {
        this.eapUsername = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        // hostName and ipAddr are plain strings. No format check is made here, so any text is
        // carried as given.
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the ipAddr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddr() {
        return ipAddr;
    }

    /**
     * Sets the value of the ipAddr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddr(String value) {
        this.ipAddr = value;
    }

    /**
     * Gets the value of the leapPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeapPassword() {
        return leapPassword;
    }

    /**
     * Sets the value of the leapPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeapPassword(String value) {
        this.leapPassword = value;
    }

    /**
     * Gets the value of the leapUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLeapUsername() {
        return leapUsername;
    }

    /**
     * Sets the value of the leapUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLeapUsername(String value) {
        this.leapUsername = value;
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

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPort() {
        // May return null when the element was absent. Unboxing the result into an int throws
        // NullPointerException.
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPort(Integer value) {
        // Passing null clears the port, and the next marshal writes no port element.
        this.port = value;
    }

    /**
     * Gets the value of the privateKeyFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivateKeyFile() {
        return privateKeyFile;
    }

    /**
     * Sets the value of the privateKeyFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivateKeyFile(String value) {
        this.privateKeyFile = value;
    }

    /**
     * Gets the value of the privateKeyPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivateKeyPassword() {
        return privateKeyPassword;
    }

    /**
     * Sets the value of the privateKeyPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivateKeyPassword(String value) {
        this.privateKeyPassword = value;
    }

    /**
     * Gets the value of the profileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the value of the profileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileName(String value) {
        this.profileName = value;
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
     * Gets the value of the ssid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsid() {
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
        // No length or character check is made, so any string is carried as given.
        this.ssid = value;
    }

    /**
     * Gets the value of the useAnonIdentity property.
     * 
     */
    public boolean isUseAnonIdentity() {
        // Boolean getters use the is prefix because the field is a primitive boolean, following
        // the JavaBeans convention.
        return useAnonIdentity;
    }

    /**
     * Sets the value of the useAnonIdentity property.
     * 
     */
    public void setUseAnonIdentity(boolean value) {
        this.useAnonIdentity = value;
    }

    /**
     * Gets the value of the useFreeRadius property.
     * 
     */
    public boolean isUseFreeRadius() {
        return useFreeRadius;
    }

    /**
     * Sets the value of the useFreeRadius property.
     * 
     */
    public void setUseFreeRadius(boolean value) {
        this.useFreeRadius = value;
    }

    /**
     * Gets the value of the validateServerCert property.
     * 
     */
    public boolean isValidateServerCert() {
        return validateServerCert;
    }

    /**
     * Sets the value of the validateServerCert property.
     * 
     */
    public void setValidateServerCert(boolean value) {
        this.validateServerCert = value;
    }

    /**
     * Gets the value of the wepAuthMode property.
     * 
     */
    public int getWepAuthMode() {
        return wepAuthMode;
    }

    /**
     * Sets the value of the wepAuthMode property.
     * 
     */
    public void setWepAuthMode(int value) {
        // The value is stored unchecked. Any int, including negative ones, is marshalled as is.
        this.wepAuthMode = value;
    }

}
