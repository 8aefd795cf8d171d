/*
 * Names the attributes an access point can report; AccessPointAttributeValue pairs one of these
 * names with a string value.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessPointAttribute.
 */
@XmlType(name = "AccessPointAttribute")
@XmlEnum
public enum AccessPointAttribute {

    SERIAL_NUMBER,
    BATTERY_LEVEL,
    BATTERY_STATUS,
    FIRMWARE_VERSION,
    FIRMWARE_TAMPERED,
    TAMPERED,
    DC_VOLTAGE,
    DESCRIPTION,
    LOCK_STATE,
    /**
     * The trailing comma before the semicolon is legal and adds no constant, so the enum holds
     * exactly ten values.
     */
    DOOR_STATE,;

    public String value() {
        return name();
    }

    public static AccessPointAttribute fromValue(String v) {
        return valueOf(v);
    }

}
