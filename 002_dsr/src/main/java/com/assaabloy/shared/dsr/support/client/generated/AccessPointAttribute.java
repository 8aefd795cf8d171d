/*
 * Enumerates the attribute names an access point can report, used as the required name attribute
 * of AccessPointAttributeValue. The XML text of each value is the constant's own name, so renaming
 * or removing a constant changes what the XML accepts and produces.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointAttribute.
 * 
 */
@XmlType(name = "AccessPointAttribute")
@XmlEnum
public enum AccessPointAttribute {

    SERIAL_NUMBER,
    FIRMWARE_VERSION,
    FIRMWARE_VERSION_INPROGRESS,
    FIRMWARE_TAMPERED,
    TAMPERED,
    BATTERY_LEVEL,
    BATTERY_STATUS,
    DC_VOLTAGE,
    DESCRIPTION,
    LOCK_STATE,
    DOOR_STATE,
    EXPECTED_ONLINE_TIME,
    SCHEDULER_TYPE,
    SERIAL_NUMBER_INTERNAL,
    RADIO_FIRMWARE_VERSION,
    TLS_CA_CERTIFICATE_VALID_FROM,
    TLS_CA_CERTIFICATE_VALID_TILL,
    TLS_CLIENT_CERTIFICATE_VALID_FROM,
    TLS_CLIENT_CERTIFICATE_VALID_TILL,
    FIRMWARE_UPLOAD_PERCENTAGE,
    NETWORK_RSSI,
    NETWORK_SSID,
    NETWORK_SECURITY_TYPE,
    EXPECTED_BATTERY_DRAIN_DATE,
    RELOAD_REASON,
    RELOAD_TIME,
    COIN_CELL_VOLTAGE;
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so text must match a constant name exactly, case included. Anything else
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static AccessPointAttribute fromValue(String v) {
        return valueOf(v);
    }

}
