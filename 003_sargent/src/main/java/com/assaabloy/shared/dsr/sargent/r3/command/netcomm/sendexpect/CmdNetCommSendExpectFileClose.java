/*
 * Builds the send-expect file CLOSE command, which names a certificate slot and carries a
 * CRC16-CCITT of the whole certificate data. The static factory validates its inputs; the public
 * constructor does not.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.CRC16;

class CmdNetCommSendExpectFileClose extends NetCommSendExpectFileParam {

	private static final int NET_COMM_SEND_EXPECT_FILE_CLOSE_LENGTH = 7;
	
	private int certificateFilePosition;
	private byte[] certificateFileData;

	public CmdNetCommSendExpectFileClose(int certificateFilePosition, byte[] certificateFileData) {
		this.certificateFilePosition = certificateFilePosition;
		this.certificateFileData = certificateFileData;
	}

	/**
	 * Throws IllegalArgumentException for a position above MAX_CERT_NUMBER or for null or empty
	 * data. Position 4 is accepted, and negative positions pass.
	 */
	public static CmdNetCommSendExpectFileClose createNetCommSendExpectFileCloseCommand(int certificatePosition, byte[] certificateFileData) {
		if (certificatePosition > MAX_CERT_NUMBER) {
			throw new IllegalArgumentException("Invalid value of certificate position");
		}
		if (certificateFileData == null || certificateFileData.length <= 0) {
			throw new IllegalArgumentException("Invalid certificate data");
		}

		return new CmdNetCommSendExpectFileClose(certificatePosition, certificateFileData);
	}

	@Override
	public int getFilePosition() {
		return certificateFilePosition;
	}

	@Override
	public byte[] toByteArray() {
		int i = 0;
		// Seven bytes: length field, CLOSE code, position, CRC. Wrapping makes 8. Helper output
		// wider than these slots makes arraycopy throw IndexOutOfBoundsException.
		byte[] commandBytes = new byte[getLength()];

		byte[] lengthAsByteArray = ByteUtils.intToByteArrayInverseByteOrder(getLength());
		System.arraycopy(lengthAsByteArray, 0, commandBytes, i, lengthAsByteArray.length);
		i += lengthAsByteArray.length;

		commandBytes[i++] = ByteUtils.intToByte(NetcommSexFile.NETCOMMSEXFILE_CLOSE.ordinal());
		
		byte[] certificateFilePositionBytes = ByteUtils.intToByteArrayInverseByteOrder(getFilePosition());
		System.arraycopy(certificateFilePositionBytes, 0, commandBytes, i, certificateFilePositionBytes.length);
		i += certificateFilePositionBytes.length;

		// The CRC covers the full certificateFileData array, not the packet bytes; the data itself
		// never goes into this packet.
		int certificateFileCRC = CRC16.CRC16CCITT(certificateFileData, 0, certificateFileData.length);
		byte[] certificateFileCRCBytes = ByteUtils.intToByteArrayInverseByteOrder(certificateFileCRC);
		System.arraycopy(certificateFileCRCBytes, 0, commandBytes, i, certificateFileCRCBytes.length);

		return wrapSendExpectFilePacket(commandBytes);
	}

	@Override
	protected int getLength() {
		return NET_COMM_SEND_EXPECT_FILE_CLOSE_LENGTH;
	}
}
