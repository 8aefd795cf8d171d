/*
 * Parses an NVRAM log frame: bytes 0 and 1 give the record number, and everything from byte 4 on
 * is wrapped by NvramRecordFieldParser as the record's raw response. Bytes 2 and 3 are not read.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Arrays;

public class NvramFieldParser implements FieldParser<NvramLogRecord>{
	
	private NvramLogRecord nvramLogRecord;

	@Override
	public NvramLogRecord getValue() {
		return nvramLogRecord;
	}

	@Override
	public void loadFromByteArray(byte[] data) {

        // Data shorter than four bytes makes copyOfRange throw; exactly four bytes yields an empty
        // response array.
        int index = 4;

        byte[] reUseOtherCode = Arrays.copyOfRange(data, index, data.length);
        NvramLogRecord otherRecord = NvramRecordFieldParser.parseNvramLogRecord(reUseOtherCode);

		index = 0;

        otherRecord.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[]{ data[index++], data[index] }));
       
        nvramLogRecord = otherRecord;

	}

	public static NvramLogRecord parseEventLogRecord(byte[] data) {

		NvramFieldParser elrParser = new NvramFieldParser();
		elrParser.loadFromByteArray(data);

		return elrParser.getValue();

	}

	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}

}
