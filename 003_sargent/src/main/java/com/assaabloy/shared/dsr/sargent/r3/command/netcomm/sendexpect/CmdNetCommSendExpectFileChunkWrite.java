/*
 * Builds the send-expect file WRITE command, which carries one chunk of a file at a given offset
 * into the slot named by filePosition. Unlike open, close and erase, no factory or range check
 * guards it.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

class CmdNetCommSendExpectFileChunkWrite extends NetCommSendExpectFileParam {

	/**
	 * Fixed bytes added to the chunk length. The length field, WRITE code, position, offset and
	 * chunk length must fill exactly these 9 bytes, because getLength sizes commandBytes.
	 */
	private static final int NET_COMM_SEND_EXPECT_FILE_WRITE_LENGTH = 9;

	private int offset;
	private byte[] fileDataChunk;
	private int filePosition;

	public CmdNetCommSendExpectFileChunkWrite(int filePosition, byte[] fileDataChunk, int offset) {
		this.filePosition = filePosition;
		this.fileDataChunk = fileDataChunk;
		this.offset = offset;
	}

	@Override
	public int getFilePosition() {
		return filePosition;
	}

	@Override
	public byte[] toByteArray() {
		int i = 0;
		// A 100-byte chunk gives getLength 109, and the wrapped packet is 110 bytes. The length
		// field counts its own bytes.
		byte[] commandBytes = new byte[getLength()];

		byte[] lengthAsByteArray = ByteUtils.intToByteArrayInverseByteOrder(getLength());
		System.arraycopy(lengthAsByteArray, 0, commandBytes, i, lengthAsByteArray.length);
		i += lengthAsByteArray.length;

		commandBytes[i++] = ByteUtils.intToByte(NetcommSexFile.NETCOMMSEXFILE_WRITE.ordinal());

		byte[] certificateFilePositionBytes = ByteUtils.intToByteArrayInverseByteOrder(getFilePosition());
		System.arraycopy(certificateFilePositionBytes, 0, commandBytes, i, certificateFilePositionBytes.length);
		i += certificateFilePositionBytes.length;

		byte[] fileChunkOffsetBytes = ByteUtils.intToByteArrayInverseByteOrder(this.offset);
		System.arraycopy(fileChunkOffsetBytes, 0, commandBytes, i, fileChunkOffsetBytes.length);
		i += fileChunkOffsetBytes.length;

		byte[] certificateFileChunkLengthBytes = ByteUtils.intToByteArrayInverseByteOrder(fileDataChunk.length);
		System.arraycopy(certificateFileChunkLengthBytes, 0, commandBytes, i, certificateFileChunkLengthBytes.length);
		i += certificateFileChunkLengthBytes.length;

		System.arraycopy(fileDataChunk, 0, commandBytes, i, fileDataChunk.length);

		return wrapSendExpectFilePacket(commandBytes);
	}

	/**
	 * A null chunk throws NullPointerException here, and so does any call to toByteArray.
	 */
	@Override
	protected int getLength() {
		return fileDataChunk.length + NET_COMM_SEND_EXPECT_FILE_WRITE_LENGTH;
	}

}
