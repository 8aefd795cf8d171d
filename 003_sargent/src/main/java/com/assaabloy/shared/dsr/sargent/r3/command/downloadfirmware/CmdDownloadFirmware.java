/*
 * Sub-command codes; frames send each constant's ordinal, so order matters.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware;

public enum CmdDownloadFirmware {
	DOWNLOADFIRMWARE_START,
	DOWNLOADFIRMWARE_DATA,
	DOWNLOADFIRMWARE_COMPLETED,
	DOWNLOADFIRMWARE_ABORT,
	DOWNLOADFIRMWARE_RESET;
}
