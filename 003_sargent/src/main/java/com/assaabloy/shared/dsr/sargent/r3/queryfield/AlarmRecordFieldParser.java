/*
 * Decodes one nine-byte alarm log record into an AlarmLogRecord: six date and time bytes (year,
 * month, day, hour, minute, second), one alarm ID byte and a two-byte user number.
 * loadFromByteArray stores the result in a field that getValue returns, so getValue yields null
 * until a load has run. parseEventLogRecord chains the two calls. Encoding back to bytes is not
 * supported and throws.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Handle the Alarm Log Record response value
 *
 */
public class AlarmRecordFieldParser implements FieldParser<AlarmLogRecord> {
	private AlarmLogRecord alarmLogRecord;

	@Override
	public AlarmLogRecord getValue() {
		return alarmLogRecord;
	}

	/*
	 * Format: <Year><Month><Day><Hour><Minute><Second><AlarmID><UserNo>
	 */
	@Override
	public void loadFromByteArray(byte[] response) {
		alarmLogRecord = new AlarmLogRecord();

		
		int index = 0;
		//Parse date, which is on format <Year><Month><Day><Hour><Minute><Second>
		int year = response[index++];
		//The rtclk seems to consider years >= 2000 as simply the year - 1900, so revert that logic here
		if (year < 70) {
			// Years below 70 are read as 2000-based and the rest as 1900-based: byte 24 gives 2024
			// and byte 95 gives 1995.
			year += 2000;
		} else {
			year +=1900;
		}
		// Calendar months count from zero, so wire month 1 becomes 0.
		int month = response[index++] - 1;
		int dayOfMonth  = response[index++];
		int hour        = response[index++];
		int minute      = response[index++];
		int second      = response[index++];
		
		// The calendar starts at the current time and only the six fields below are overwritten,
		// so milliseconds keep the clock's value.
		Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        
        alarmLogRecord.setDate(calendar.getTime());

		//Alarm ID
		int alarmIdIndex = index++;
		alarmLogRecord.setAlarmNumber((int)response[alarmIdIndex]);
		AlarmID alarmID = AlarmID.intToEnum(response[alarmIdIndex]);
		alarmLogRecord.setAlarmId(alarmID);
		
		//User ID
		alarmLogRecord.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[]{response[index], response[index+1]}));

	}
	
	public static AlarmLogRecord parseEventLogRecord(byte[] bytes) {
		AlarmRecordFieldParser elrParser = new AlarmRecordFieldParser();
		elrParser.loadFromByteArray(bytes);
		return elrParser.getValue();
	}

	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}

}
