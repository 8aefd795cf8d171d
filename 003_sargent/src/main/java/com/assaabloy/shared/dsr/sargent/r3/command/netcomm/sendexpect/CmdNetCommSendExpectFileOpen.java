/*
 * Builds the send-expect file OPEN command, which names a certificate slot and the total file
 * length. The factory checks both values; the public constructor skips the checks. Each command
 * object is built alone, and no state here links the open, write and close commands.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

class CmdNetCommSendExpectFileOpen extends NetCommSendExpectFileParam {

	private static final int NET_COMM_SEND_EXPECT_FILE_OPEN_LENGTH = 7;
	
	private int certificateFilePosition;
	private int certificateFileLength;

	public CmdNetCommSendExpectFileOpen(int certificateFilePosition, int certificateFileLength) {
		this.certificateFilePosition = certificateFilePosition;
		this.certificateFileLength = certificateFileLength;
	}

	/**
	 * Throws IllegalArgumentException for a position above MAX_CERT_NUMBER or for a length of zero
	 * or less. A negative position still passes.
	 */
	public static CmdNetCommSendExpectFileOpen createNetCommSendExpectFileOpenCommand(int certificatePosition, int certificateFileLength) {
		if (certificatePosition > MAX_CERT_NUMBER) {
			throw new IllegalArgumentException("Invalid value of certificate position");
		}
		if (certificateFileLength <= 0) {
			throw new IllegalArgumentException("Invalid value of certificate length");
		}

		return new CmdNetCommSendExpectFileOpen(certificatePosition, certificateFileLength);
	}

	@Override
	public int getFilePosition() {
		return certificateFilePosition;
	}

	@Override
	public byte[] toByteArray() {
		int i = 0;
		// Seven bytes: length field, OPEN code, position, file length. Wrapping gives 8.
		byte[] commandBytes = new byte[getLength()];
		
		byte[] lengthAsByteArray = ByteUtils.intToByteArrayInverseByteOrder(getLength());
		System.arraycopy(lengthAsByteArray, 0, commandBytes, i, lengthAsByteArray.length);
		i += lengthAsByteArray.length;

		commandBytes[i++] = ByteUtils.intToByte(NetcommSexFile.NETCOMMSEXFILE_OPEN.ordinal());

		byte[] certificateFilePositionBytes = ByteUtils.intToByteArrayInverseByteOrder(getFilePosition());
		System.arraycopy(certificateFilePositionBytes, 0, commandBytes, i, certificateFilePositionBytes.length);
		i += certificateFilePositionBytes.length;

		// This is the whole file's length, not a chunk's. As the last field, it needs no index
		// advance after it.
		byte[] certificateFileLengthBytes = ByteUtils.intToByteArrayInverseByteOrder(certificateFileLength);
		System.arraycopy(certificateFileLengthBytes, 0, commandBytes, i, certificateFileLengthBytes.length);
		
		return wrapSendExpectFilePacket(commandBytes);
	}

	@Override
	protected int getLength() {
		return NET_COMM_SEND_EXPECT_FILE_OPEN_LENGTH;
	}
}
