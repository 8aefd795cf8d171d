package com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parser for the SendExpect log record field.
 */

public class SendExpectLogRecordParser implements FieldParser<SendExpectLogRecord> {
	/**
	 * An offset FTL needs a length byte, a type byte and two offset bytes. A shorter one leaves
	 * offset unchanged.
	 */
	private static final int MINIMUM_FTL_LENGTH_FOR_OFFSET = 4;
	private static final int MINIMUM_FTL_LENGTH = 2;
	private static final Log LOGGER = LogFactory.getLog(SendExpectLogRecordParser.class);
	/**
	 * offset, logData and endOfRecord persist between loads. Only FTLs present in a later array
	 * overwrite them.
	 */
	private SendExpectLogRecord sendExpectLogRecord;
	private int offset = 0;
	private String logData = "";
	private boolean endOfRecord;

	@Override
	public SendExpectLogRecord getValue() {
		return sendExpectLogRecord;
	}

	/*
	 * The data contains a number of FTLs one after each other, each starting
	 * with its own length byte followed by its field type byte.
	 */
	@Override
	public void loadFromByteArray(byte[] data) {
		int ftlLength;
		try {
			// Cycle as long as there are bytes that can be read
			for (int i = 0; i < data.length; i = i + ftlLength) {
				// Get 1 Ftl record from the field
				ftlLength = ByteUtils.unsignedByteToInt(data[i]);
				// A zero length byte ends parsing, since i would otherwise never advance.
				if (ftlLength == 0) {
					break;
				}
				// Populate ftlData
				byte[] ftldata = new byte[ftlLength];
				// A length byte that runs past the end of data makes this copy throw. The catch
				// logs it and no new record is built.
				System.arraycopy(data, i, ftldata, 0, ftlLength);
				if (ftlLength >= MINIMUM_FTL_LENGTH) {
					// Only FTLs holding at least a length and a type byte are evaluated
					populateSendExpectFtlRecord(ftldata);
				}
			}
			// Built only after all FTLs are read, so when a DATA or OFFSET FTL appears twice, the
			// last one wins.
			sendExpectLogRecord = new SendExpectLogRecord(offset, endOfRecord, logData);
		} catch (Exception e) {
			LOGGER.error("NetworkRecordFieldParser inside exception:", e); // For debug
		}
	}

	/**
	 * Populate members of the wrapper class SendExpectLog record
	 * 
	 * @param ftldata
	 */
	private void populateSendExpectFtlRecord(byte[] ftldata) {
		// Byte 1 holds the field type; byte 0 is the FTL length.
		int upstreamFieldOrdinal = ByteUtils.unsignedByteToInt(ftldata[1]);
		UpstreamField upstreamField = UpstreamField.intToEnum(upstreamFieldOrdinal);

		switch (upstreamField) {
		case UPSTREAMFIELD_SENDEXPECTLOG_OFFSET:
			if (ftldata.length >= MINIMUM_FTL_LENGTH_FOR_OFFSET) {
				int offsetZeroByte = ByteUtils.unsignedByteToInt(ftldata[2]);
				int offsetFirstByte = ByteUtils.unsignedByteToInt(ftldata[3]);
				// Little-endian: bytes 0x34 then 0x12 give 256 * 0x12 + 0x34 = 4660. The range is
				// 0 to 65535.
				offset = 256 * offsetFirstByte + offsetZeroByte;
			}
			break;
		case UPSTREAMFIELD_SENDEXPECTLOG_DATA:
			int dataLength = ByteUtils.unsignedByteToInt(ftldata[0]);
			// Drops the length and type bytes, so a length byte of 5 yields 3 text bytes. The size
			// is never negative because only FTLs of length 2 or more reach here.
			byte[] dataArray = new byte[dataLength - 2];
			System.arraycopy(ftldata, 2, dataArray, 0, dataLength - 2);
			// Decoded with the platform default charset.
			logData = new String(dataArray);
			break;
		case UPSTREAMFIELD_SENDEXPECTLOG_ENDOFDATA:
			endOfRecord = true;
			break;
		// Unknown field types are ignored.
		default:
			break;
		}
	}

	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}

}
