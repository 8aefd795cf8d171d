/*
 * Reset step of the firmware download; its body holds only its ordinal, giving a 7-byte packet.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware;

public class DownloadFirmwareReset extends DownloadFirmwareCommand {

	@Override
	protected CmdDownloadFirmware getCommand() {
		return CmdDownloadFirmware.DOWNLOADFIRMWARE_RESET;
	}

	public DownloadFirmwareReset(int packetNumber) {
		super(packetNumber);
	}
	
	

}
