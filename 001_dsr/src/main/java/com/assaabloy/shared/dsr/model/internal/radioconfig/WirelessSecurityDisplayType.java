/*
 * Pairs each wireless security option with a display label and an integer auth value, and maps a
 * label back to its constant. Several constants share the same auth value, so auth alone does not
 * identify a constant.
 */
package com.assaabloy.shared.dsr.model.internal.radioconfig;

public enum WirelessSecurityDisplayType {

	NONE("None", 0),
	
	WEP_64("WEP-64", 2),
	
	WEP_128("WEP-128", 2),
	
	WPA_PERSONAL_AES("WPA-Personal(AES)", 4),
	
	WPA_PERSONAL_TKIP("WPA-Personal(TKIP)", 4),
	
	WPA_2_PERSONAL_AES("WPA2-Personal(AES)", 8),
	
	WPA_2_PERSONAL_TKIP("WPA2-Personal(TKIP)", 8),
	
	WPA_2_PERSONAL_AES_TKIP("WPA2-Personal Mixed Mode(AES or TKIP)", 64),
	
	LEAP("LEAP", 16),
	
	WPA_ENTERPRISE_PEAP("WPA Enterprise(PEAP)", 16),
	
	WPA_ENTERPRISE_EAP_TLS("WPA Enterprise(EAP-TLS)", 16),
	
	WPA_ENTERPRISE_EAP_TTLS("WPA Enterprise(EAP-TTLS)", 16),
	
	WPA_2_ENTERPRISE_PEAP("WPA2 Enterprise(PEAP)", 32),
	
	WPA_2_ENTERPRISE_EAP_TLS("WPA2 Enterprise(EAP-TLS)", 32),
	
	WPA_2_ENTERPRISE_EAP_TTLS("WPA2 Enterprise(EAP-TTLS)", 32);
	
	private final String value;
	
	private final Integer auth;
	
	WirelessSecurityDisplayType(String v, Integer authOrdinal) {
		value = v;
		auth = authOrdinal;
	}
	
	/**
	 * No constant uses this constructor; it would set auth to 0.
	 */
	WirelessSecurityDisplayType(String v) {
		value = v;
		auth = 0;
	}

	public String value() {
		return value;
	}
	
	public Integer getAuth() {
		return auth;
	}

	/**
	 * Scans the constants in order and compares labels exactly, including case. A null or unknown
	 * label throws IllegalArgumentException.
	 */
	public static WirelessSecurityDisplayType fromValue(String v) {
		for (WirelessSecurityDisplayType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

	@Override
	public String toString() {
		// Gives text such as "WEP-64 | 2", which fromValue rejects; use value() to round-trip a
		// constant.
		return value + " | " + auth;
	}
}
