package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * upgradeAccessPointRadioFirmware operation is used to upgrade the Wireless Network Card in a DPAC with
 * new firmware.
 * This will work for multiple models of Wireless Network Card in access points.
 * The UDS server where the firmware file is available is accessed via HTTP or FTP.
 * 
 * <p>Java class for upgradeAccessPointRadioFirmware complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="upgradeAccessPointRadioFirmware">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointIds" type="accessPointId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="RadioModel" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="radioFirmwareVersion" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="serverPort" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="networkSSID" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="radioFirmwareFile" type="nonEmptyString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upgradeAccessPointRadioFirmware", propOrder = {
    "accessPointIds",
    "radioModel",
    "radioFirmwareVersion",
    "serverPort",
    "networkSSID",
    "radioFirmwareFile"
})
public class UpgradeAccessPointRadioFirmware {

    // The six elements go out in propOrder order. All except accessPointIds are nonEmptyString in
    // the schema but plain, unchecked strings here, and null means the element is omitted.
    protected List<String> accessPointIds;
    // The XML element is "RadioModel" with a capital R, while the field is radioModel. propOrder
    // names the field, so the two must change together. Without this annotation, the element would
    // be sent as "radioModel", which the schema does not declare.
    @XmlElement(name = "RadioModel")
    protected String radioModel;
    protected String radioFirmwareVersion;
    // Held as text, as the schema types it. No numeric range is applied here.
    protected String serverPort;
    // The field name is used unchanged as the element name, so the capitalised "SSID" must be
    // kept.
    protected String networkSSID;
    // Names the firmware file only. This class carries no file content.
    protected String radioFirmwareFile;

    /**
     * Gets the value of the accessPointIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAccessPointIds() {
        // This getter never returns null. Ids added to the returned list are the ones marshalled.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the radioModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadioModel() {
        return radioModel;
    }

    /**
     * Sets the value of the radioModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadioModel(String value) {
        this.radioModel = value;
    }

    /**
     * Gets the value of the radioFirmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadioFirmwareVersion() {
        return radioFirmwareVersion;
    }

    /**
     * Sets the value of the radioFirmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadioFirmwareVersion(String value) {
        this.radioFirmwareVersion = value;
    }

    /**
     * Gets the value of the serverPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerPort() {
        return serverPort;
    }

    /**
     * Sets the value of the serverPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerPort(String value) {
        this.serverPort = value;
    }

    /**
     * Gets the value of the networkSSID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkSSID() {
        return networkSSID;
    }

    /**
     * Sets the value of the networkSSID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkSSID(String value) {
        this.networkSSID = value;
    }

    /**
     * Gets the value of the radioFirmwareFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadioFirmwareFile() {
        return radioFirmwareFile;
    }

    /**
     * Sets the value of the radioFirmwareFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadioFirmwareFile(String value) {
        this.radioFirmwareFile = value;
    }

}
