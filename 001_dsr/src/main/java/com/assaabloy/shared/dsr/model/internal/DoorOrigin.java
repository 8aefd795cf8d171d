/*
 * Lists the ways a door record can originate; Door starts every record at UNKNOWN.
 */
package com.assaabloy.shared.dsr.model.internal;

public enum DoorOrigin {
	OTA_IMPORT, EAC_DOWNLOAD, EAC_IMPORT, AUTO_WAKEUP, UNKNOWN;

}
