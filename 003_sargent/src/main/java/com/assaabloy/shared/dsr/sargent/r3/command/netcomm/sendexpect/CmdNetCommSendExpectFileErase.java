/*
 * Builds the send-expect file ERASE command for one certificate slot. The constructor is private,
 * so createNetCommSendExpectFileEraseCommand is the only way to get an instance. That means the
 * position check is always applied.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

class CmdNetCommSendExpectFileErase extends NetCommSendExpectFileParam {

	private static final int NET_COMM_SEND_EXPECT_FILE_ERASE_LENGTH = 5;

	private int certificateFilePosition;

	private CmdNetCommSendExpectFileErase(int certificateFilePosition) {
		this.certificateFilePosition = certificateFilePosition;
	}

	/**
	 * Only positions above MAX_CERT_NUMBER are rejected; 4 and negative values pass.
	 */
	public static CmdNetCommSendExpectFileErase createNetCommSendExpectFileEraseCommand(int certificatePosition) {
		if (certificatePosition > MAX_CERT_NUMBER) {
			throw new IllegalArgumentException("Invalid value of certificate position");
		}

		return new CmdNetCommSendExpectFileErase(certificatePosition);
	}

	@Override
	public int getFilePosition() {
		return certificateFilePosition;
	}

	@Override
	public byte[] toByteArray() {
		int i = 0;
		// Five bytes: length field, ERASE code, position. Wrapping adds the FILE prefix byte, for
		// 6 in all.
		byte[] commandBytes = new byte[getLength()];

		byte[] lengthAsByteArray = ByteUtils.intToByteArrayInverseByteOrder(getLength());
		System.arraycopy(lengthAsByteArray, 0, commandBytes, i, lengthAsByteArray.length);
		i += lengthAsByteArray.length;

		commandBytes[i++] = ByteUtils.intToByte(NetcommSexFile.NETCOMMSEXFILE_ERASE.ordinal());

		byte[] certificateFilePositionBytes = ByteUtils.intToByteArrayInverseByteOrder(getFilePosition());
		System.arraycopy(certificateFilePositionBytes, 0, commandBytes, i, certificateFilePositionBytes.length);
		return wrapSendExpectFilePacket(commandBytes);
	}

	@Override
	protected int getLength() {
		return NET_COMM_SEND_EXPECT_FILE_ERASE_LENGTH;
	}
}
