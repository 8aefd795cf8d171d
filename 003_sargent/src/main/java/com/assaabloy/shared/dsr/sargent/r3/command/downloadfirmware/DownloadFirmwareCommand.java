/*
 * Frames every firmware-download packet. Subclasses supply the body through getData, and
 * toByteArray adds a 4-byte header and a 2-byte CRC16-CCITT trailer.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.CRC16;

public abstract class DownloadFirmwareCommand {
	private int packetNumber;

	protected abstract CmdDownloadFirmware getCommand();

	protected byte[] getData() {
		return new byte[] { ByteUtils.intToByte(this.getCommand().ordinal()) };
	}

	public DownloadFirmwareCommand(int packetNumber) {
		this.packetNumber = packetNumber;
	}

	public int getLength() {
		return toByteArray().length;
	}

	public byte[] toByteArray() {
		byte data[] = getData();
		// The header holds the length (2 bytes) and the packet number (2 bytes), each low byte
		// first. The body follows, then the CRC. A one-byte body gives 7 bytes.
		int length = data.length + 6;
		byte command[] = new byte[length];
		int i = 0;
		command[i++] = ByteUtils.intToByte(length);
		command[i++] = ByteUtils.intToByte(length >> 8);
		command[i++] = ByteUtils.intToByte(packetNumber);
		command[i++] = ByteUtils.intToByte(packetNumber >> 8);
		for (byte bData : data) {
			command[i++] = bData;
		}
		// The CRC covers the first i bytes, header and body. Element 1 of the helper's array is
		// written before element 0.
		byte crc16Bytes[] = ByteUtils.intToByteArray(CRC16.CRC16CCITT(command, 0, i));
		command[i++] = crc16Bytes[1];
		command[i++] = crc16Bytes[0];
		return command;
	}
}
