package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkConfigurationDetailDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkConfigurationDetailDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkProfile" type="networkProfile" minOccurs="0"/>
 *         &lt;element name="NetworkConfiguration" type="networkConfigurationsToBeChanged" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfigurationDetailDto", propOrder = {
    "networkProfile",
    "networkConfiguration"
})
public class NetworkConfigurationDetailDto {

    // The XML element names start with a capital letter while the Java fields do not. Without
    // these name attributes, JAXB would look for "networkProfile" and leave the field null when
    // reading.
    @XmlElement(name = "NetworkProfile")
    protected NetworkProfile networkProfile;
    // Optional, and limited to HOSTIP or SSID_ALL. Any other value cannot be represented by the
    // enum field.
    @XmlElement(name = "NetworkConfiguration")
    protected NetworkConfigurationsToBeChanged networkConfiguration;

    /**
     * Gets the value of the networkProfile property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkProfile }
     *     
     */
    public NetworkProfile getNetworkProfile() {
        return networkProfile;
    }

    /**
     * Sets the value of the networkProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkProfile }
     *     
     */
    public void setNetworkProfile(NetworkProfile value) {
        this.networkProfile = value;
    }

    /**
     * Gets the value of the networkConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfigurationsToBeChanged }
     *     
     */
    public NetworkConfigurationsToBeChanged getNetworkConfiguration() {
        return networkConfiguration;
    }

    /**
     * Sets the value of the networkConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfigurationsToBeChanged }
     *     
     */
    public void setNetworkConfiguration(NetworkConfigurationsToBeChanged value) {
        this.networkConfiguration = value;
    }

}
