/*
 * Enumerates the reasons an access point may be reloaded, from admin actions to firmware integrity
 * failures.
 */
package com.assaabloy.shared.dsr.model.internal;

public enum AccessPointReloadReason {
	ENABLE_ACCESSPOINT,
	CLEAR_ALLACCESSPOINT,
	FIRMWARE_TAMPERED,
	INTEGRITY_CHECK_FAILURE,
	API,
	SUPPORT_TOOL,
	ENABLE_ENHANCED_MODE,
	DISABLE_ENHANCED_MODE,
	CHANGE_POWERED_TYPE,
	REPLACE_SERIAL_NUMBER;
}
