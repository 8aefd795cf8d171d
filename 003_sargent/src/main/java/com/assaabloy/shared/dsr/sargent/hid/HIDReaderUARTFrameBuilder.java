/*
 * Frames bytes for the reader's serial link as a two-byte big-endian length, the bytes themselves
 * and a two-byte CRC over length and bytes, and checks and strips that framing on receive. decode
 * returns an empty array for a frame under four bytes, a declared length that does not fit, or a
 * CRC mismatch.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HIDReaderUARTFrameBuilder {

	private final int PACKET_HEADER_SIZE = 2;
	private final int PACKET_TAIL_SIZE = 2;
	private static final Log LOGGER = LogFactory.getLog("readerLogger");

	public byte[] encode(byte[] payload) {
		int payloadSize = payload.length;
		// A 3-byte payload gives a 7-byte packet with data[0] = 0 and data[1] = 3.
		int packetSize = PACKET_HEADER_SIZE + payloadSize + PACKET_TAIL_SIZE;
		byte[] data = new byte[packetSize];

		data[0] = ByteUtils.intToByte((payloadSize >> 8));
		data[1] = ByteUtils.intToByte(payloadSize);

		System.arraycopy(payload, 0, data, PACKET_HEADER_SIZE, payload.length);

		// The CRC covers the length bytes as well as the payload, so decode checks both.
		int crc = calculateCRC16(data, 0, payloadSize + PACKET_HEADER_SIZE);
		data[PACKET_HEADER_SIZE + payloadSize] = ByteUtils.intToByte((crc >> 8));
		data[PACKET_HEADER_SIZE + payloadSize+1] = ByteUtils.intToByte(crc);

		return data;
	}

	public byte[] decode(byte[] frame) {
		byte[] payload = new byte[0];
		if (frame.length < 4) {
			return payload;
		}

		int frameLength = (ByteUtils.unsignedByteToInt(frame[0]) * 256) + ByteUtils.unsignedByteToInt(frame[1]);
		// The declared length must leave room for the 2 header and 2 CRC bytes; any bytes after
		// the CRC are ignored.
		if (frameLength > (frame.length - 4)) {
			return payload;
		}

		// Read big-endian from the two bytes right after the payload.
		int frameCRC = (ByteUtils.unsignedByteToInt(frame[(frameLength + PACKET_HEADER_SIZE + 0)]) * 256)
				+ ByteUtils.unsignedByteToInt(frame[frameLength + PACKET_HEADER_SIZE + 1]);

		int crc = calculateCRC16(frame, 0, frameLength + PACKET_HEADER_SIZE);
		//We can log IncorrectFrameException here , for monitoring purpose.
		if (crc == frameCRC) {
			payload = new byte[frameLength];
			System.arraycopy(frame, PACKET_HEADER_SIZE, payload, 0, frameLength);
		} 

		return payload;
	}

	/**
	 * Computes a 16-bit CRC over the first length bytes of data, starting
	 * from 0 and returned byte-swapped. The offset is not used.
	 */
	private int calculateCRC16(byte[] data, int offset, int length) {
		int crc = 0;
		int i = 0;
		for (i = 0; i < length; i++) {
			crc ^= ByteUtils.unsignedByteToInt(data[i]);
			// Masked to 16 bits because the left shift would otherwise carry bits past bit 15 into
			// later rounds.
			crc = ((crc >> 8) | (crc << 8)) & 0x0000ffff;
			crc ^= (((crc & 0x0000ff00) << 4) & 0x0000ffff);
			crc ^= (crc >> 8) >> 4;
			crc ^= (((crc & 0x0000ff00) >> 5));
		}

		crc = ((crc >> 8) + ((crc << 8) & 0x0000ffff));

		return crc;
	}
}
