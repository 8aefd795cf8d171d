package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * upgradeAccessPointFirmware operation is used to upgrade the one or more DPAC NW
 * with the given access point firmware version.
 * This will work for multiple models of access points.
 * 
 * <p>Java class for upgradeAccessPointFirmware complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="upgradeAccessPointFirmware">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointIds" type="accessPointId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="firmwareVersion" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="ccFirmwareVersion" type="nonEmptyString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upgradeAccessPointFirmware", propOrder = {
    "accessPointIds",
    "firmwareVersion",
    "ccFirmwareVersion"
})
public class UpgradeAccessPointFirmware {

    // accessPointIds, firmwareVersion and ccFirmwareVersion are written in that order, fixed by
    // propOrder. Field names double as element names under FIELD access, so renaming one breaks
    // the match with the schema.
    protected List<String> accessPointIds;
    // The schema type is nonEmptyString, but both version setters store whatever they are given.
    // Null leaves the element out.
    protected String firmwareVersion;
    // Set independently of firmwareVersion. Nothing here requires both versions to be present.
    protected String ccFirmwareVersion;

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
        // The list is created on first call. An empty list sends no accessPointIds elements, which
        // minOccurs="0" allows.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the ccFirmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCcFirmwareVersion() {
        return ccFirmwareVersion;
    }

    /**
     * Sets the value of the ccFirmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCcFirmwareVersion(String value) {
        this.ccFirmwareVersion = value;
    }

}
