package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointAttribute.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="AccessPointAttribute">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SERIAL_NUMBER"/>
 *     &lt;enumeration value="FIRMWARE_VERSION"/>
 *     &lt;enumeration value="FIRMWARE_VERSION_INPROGRESS"/>
 *     &lt;enumeration value="FIRMWARE_TAMPERED"/>
 *     &lt;enumeration value="TAMPERED"/>
 *     &lt;enumeration value="BATTERY_LEVEL"/>
 *     &lt;enumeration value="BATTERY_STATUS"/>
 *     &lt;enumeration value="DC_VOLTAGE"/>
 *     &lt;enumeration value="DESCRIPTION"/>
 *     &lt;enumeration value="LOCK_STATE"/>
 *     &lt;enumeration value="DOOR_STATE"/>
 *     &lt;enumeration value="EXPECTED_ONLINE_TIME"/>
 *     &lt;enumeration value="SCHEDULER_TYPE"/>
 *     &lt;enumeration value="SERIAL_NUMBER_INTERNAL"/>
 *     &lt;enumeration value="RADIO_FIRMWARE_VERSION"/>
 *     &lt;enumeration value="TLS_CA_CERTIFICATE_VALID_FROM"/>
 *     &lt;enumeration value="TLS_CA_CERTIFICATE_VALID_TILL"/>
 *     &lt;enumeration value="TLS_CLIENT_CERTIFICATE_VALID_FROM"/>
 *     &lt;enumeration value="TLS_CLIENT_CERTIFICATE_VALID_TILL"/>
 *     &lt;enumeration value="FIRMWARE_UPLOAD_PERCENTAGE"/>
 *     &lt;enumeration value="NETWORK_RSSI"/>
 *     &lt;enumeration value="NETWORK_SSID"/>
 *     &lt;enumeration value="NETWORK_SECURITY_TYPE"/>
 *     &lt;enumeration value="EXPECTED_BATTERY_DRAIN_DATE"/>
 *     &lt;enumeration value="RELOAD_REASON"/>
 *     &lt;enumeration value="RELOAD_TIME"/>
 *     &lt;enumeration value="COIN_CELL_VOLTAGE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "AccessPointAttribute")
@XmlEnum
public enum AccessPointAttribute {

	/**
	 * No constant carries its own value mapping, so each name is the exact XML text. Renaming a
	 * constant changes what is sent and accepted. Reordering leaves the XML unchanged but shifts
	 * ordinal().
	 */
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

	/**
	 * Same as name(), which is the exact XML text.
	 */
	public String value() {
		return name();
	}

	/**
	 * The lookup is exact and case-sensitive. Unknown text throws IllegalArgumentException, and
	 * null throws NullPointerException.
	 */
	public static AccessPointAttribute fromValue(String v) {
		return valueOf(v);
	}

}
