/*
 * Carries one chunk of firmware with the address it targets.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class DownloadFirmwareData extends DownloadFirmwareCommand {

	private long memoryLocation;
	private byte[] fileData;
	
	public DownloadFirmwareData(int packetNumber, long memoryLocation, byte[] fileData) {
		super(packetNumber);
		this.memoryLocation = memoryLocation;
		this.fileData = fileData;
	}

	@Override
	protected byte[] getData() {
		// The body is the ordinal, then 4 address bytes low byte first, then one length byte, then
		// the data. The casts keep only the low 32 bits of memoryLocation. 16 data bytes give a
		// 22-byte body and a 28-byte packet.
		byte result[] = new byte[fileData.length + 6];
		int i = 0;
		result[i++] = ByteUtils.intToByte(this.getCommand().ordinal());
		result[i++] = (byte) memoryLocation;
		result[i++] = (byte) (memoryLocation >> 8);
		result[i++] = (byte) (memoryLocation >> 16);
		result[i++] = (byte) (memoryLocation >> 24);
		result[i++] = ByteUtils.intToByte(fileData.length);
		for (byte bData : fileData) {
			result[i++] = bData;
		}
		return result;
	}

	@Override
	protected CmdDownloadFirmware getCommand() {
		return CmdDownloadFirmware.DOWNLOADFIRMWARE_DATA;
	}

}
