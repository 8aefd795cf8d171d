package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointImportBean complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointImportBean", propOrder = {
    "accessPointId",
    "serialNumber",
    "description",
    "firmwareVersion",
    "batteryLevel"
})
public class AccessPointImportBean {

    // This is optional and left out when null. Only serialNumber is marked required, and only in
    // the generated schema.
    protected String accessPointId;
    @XmlElement(required = true)
    protected String serialNumber;
    protected String description;
    protected String firmwareVersion;
    // This is a primitive float, so an absent element reads as 0.0 and cannot be told apart from a
    // real empty battery. It is always written.
    protected float batteryLevel;

    /**
     * Gets the value of the accessPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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
     * Gets the value of the batteryLevel property.
     * 
     */
    public float getBatteryLevel() {
        // An unsent value and a real zero both come back as 0.0.
        return batteryLevel;
    }

    /**
     * Sets the value of the batteryLevel property.
     * 
     */
    public void setBatteryLevel(float value) {
        // No range or NaN check is done. Any float, including negatives, is stored and written as
        // is.
        this.batteryLevel = value;
    }

}
