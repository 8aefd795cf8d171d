/*
 * Three user sync states; value and fromValue convert to and from the exact constant name, and
 * fromValue throws on unknown text.
 */
package com.assaabloy.shared.dsr.model.external;

/**
 * Enumeration class for SargentUserStatus
 */
public enum SargentUserStatus {
	SYNCHRONIZED, PENDING, DELETED;

	public String value() {
		return name();
	}

	public static SargentUserStatus fromValue(String v) {
		return valueOf(v);
	}
}
