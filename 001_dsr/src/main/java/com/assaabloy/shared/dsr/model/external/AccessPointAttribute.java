/*
 * Lists the attribute names an access point can report, bound to XML as JAXB enum constants.
 * value() and fromValue() convert between each constant and its exact name.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointAttribute.
 */
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointAttribute")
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
    /**
     * The comma before the semicolon is legal Java and adds no constant.
     */
    COIN_CELL_VOLTAGE,;
	
	
	
	
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so the text must match a constant name exactly, case included, such as
     * "BATTERY_LEVEL". Any other string throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static AccessPointAttribute fromValue(String v) {
        return valueOf(v);
    }

}
