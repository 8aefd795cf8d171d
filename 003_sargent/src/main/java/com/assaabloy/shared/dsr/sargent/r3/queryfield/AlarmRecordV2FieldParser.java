/*
 * Builds an AlarmLogRecord from a list of tagged upstream fields instead of a fixed byte layout.
 * Each field's tag picks which record property its data fills, and unknown tags are skipped. The
 * record is stored in the field only after the whole list has been walked, so getValue returns
 * null before a load. Loading from a plain byte array and encoding both throw.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.List;

/**
 * Handle the Alarm Log Record response value
 *
 */
public class AlarmRecordV2FieldParser implements FieldParser<AlarmLogRecord> {
	/**
	 * Two 0xFF bytes read as an unsigned short give 65535, which becomes the record number when
	 * the end-of-data tag arrives.
	 */
	private static final int LAST_LOG_RECORD_NUMBER = ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray("FFFF"));
	private AlarmLogRecord alarmLogRecord;

	@Override
	public AlarmLogRecord getValue() {
		return alarmLogRecord;
	}

	public static AlarmLogRecord parseEventLogRecord(List<? extends UpstreamDataField> upstreamDataFields) {
		AlarmRecordV2FieldParser elrParser = new AlarmRecordV2FieldParser();
		elrParser.loadFromUpstreamDataField(upstreamDataFields);
		return elrParser.getValue();
	}

	@Override
	public void loadFromByteArray(byte[] response) {
		throw new UnsupportedOperationException("Method not implemented");		
	}

	@Override
	public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
		AlarmLogRecord record = new AlarmLogRecord();
		byte[] upstreamField;
		// Fields are applied in list order. If both a record tag and an end-of-data tag appear,
		// the later one decides the record number.
		for (UpstreamDataField upstreamDataField : upstreamDataFields) {
			upstreamField = upstreamDataField.getUpstreamData();
			switch (upstreamDataField.getUpstreamField()) {
			case UPSTREAMFIELD_ALARMLOG_RECORD:
				record.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
				break;
			case UPSTREAMFIELD_ALARMLOG_DATETIME:
				LogDateTimeFieldParser date = new LogDateTimeFieldParser();
				date.loadFromByteArray(upstreamField);
				record.setDate(date.getFieldAsDate());
				break;
			case UPSTREAMFIELD_ALARMLOG_USERNO:
				record.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
				break;
			case UPSTREAMFIELD_ALARMLOG_ALARMID:
				// Only the first data byte is used, and it is read unsigned so 0x80 to 0xFF stay
				// positive.
				record.setAlarmId(AlarmID.intToEnum(ByteUtils.unsignedByteToInt(upstreamField[0])));
				AlarmID alarmId = record.getAlarmId();
				// The alarm number is the enum ordinal, not the raw byte, and it falls back to 0
				// when intToEnum yields null.
				record.setAlarmNumber(alarmId!=null? alarmId.ordinal() : 0);
				break;
			case UPSTREAMFIELD_ALARMLOG_ENDOFDATA:
				record.setRecordNumber(LAST_LOG_RECORD_NUMBER);
				break;

			default:
				// ignore
				break;
			}
		}
		alarmLogRecord = record;
	}

	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}
}
