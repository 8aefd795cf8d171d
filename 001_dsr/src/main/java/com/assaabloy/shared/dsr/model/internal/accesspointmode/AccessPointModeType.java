/*
 * Lists the mode types; fromValue() throws IllegalArgumentException for a name that matches none.
 */
package com.assaabloy.shared.dsr.model.internal.accesspointmode;

public enum AccessPointModeType {
	FIRST_PERSON_THROUGH, UNLOCK, ACCESSMODE_PRIMARY, ACCESSMODE_PRIMARY_THEN_SECONDARY, ACCESSMODE_PRIMARY_OR_SECONDARY, ACCESSMODE_PRIMARY_AND_SECONDARY;

	public String value() {
		return name();
	}

	public static AccessPointModeType fromValue(String v) {
		return valueOf(v);
	}
}
