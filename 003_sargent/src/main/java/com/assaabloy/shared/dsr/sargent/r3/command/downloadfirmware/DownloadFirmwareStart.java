/*
 * Starts a firmware download, sending a timeout in a 3-byte body.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class DownloadFirmwareStart extends DownloadFirmwareCommand {

	private int timeout = 30;

	@Override
	protected byte[] getData() {
		int i = 0;
		// The body is [ordinal, timeout, 0]; the timeout goes through intToByte into a single
		// byte.
		byte data[] = new byte[3];
		data[i++] = ByteUtils.intToByte(this.getCommand().ordinal());
		data[i++] = ByteUtils.intToByte(timeout);
		data[i++] = ByteUtils.intToByte(0);
		return data;
	}

	@Override
	protected CmdDownloadFirmware getCommand() {
		return CmdDownloadFirmware.DOWNLOADFIRMWARE_START;
	}
	
	public DownloadFirmwareStart(int packetNumber, int timeout) {
		super(packetNumber);
		this.timeout = timeout;
	}

}
