/*
 * JAXB binding for one access point entry of an import file. With field access, JAXB reads and
 * writes the fields directly, and the accessors serve only other callers. The elements are written
 * in propOrder sequence.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An access point read from an import file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointImportBean", propOrder = {"accessPointId", "serialNumber", "description", "firmwareVersion", "batteryLevel"})
public class AccessPointImportBean {

    // Optional, so it is null when the file leaves it out.
    protected String accessPointId;
    // The only element marked required; description and firmwareVersion may be missing and then
    // stay null.
    @XmlElement(required = true)
    protected String serialNumber;
    protected String description;
    protected String firmwareVersion;
    // A primitive, so a missing element leaves 0 instead of null, and an absent level cannot be
    // told apart from an empty one.
    protected float batteryLevel;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(float value) {
        this.batteryLevel = value;
    }
}
