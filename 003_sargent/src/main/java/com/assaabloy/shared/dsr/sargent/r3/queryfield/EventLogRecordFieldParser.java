package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.Event;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class EventLogRecordFieldParser implements FieldParser<EventLogRecord> {
    private EventLogRecord eventLogRecord = null;

    public EventLogRecordFieldParser() {
    }

    @Override
    public EventLogRecord getValue() {
        return eventLogRecord;
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        eventLogRecord = new EventLogRecord();
        int index = 0;


        // Log date time field
        int year = byteArray[index++];

        if (year < 70) {
            year += 2000;
        } else {
            year += 1900;
        }

        int month = byteArray[index++] - 1;
        int dayOfMonth = byteArray[index++];
        int hour = byteArray[index++];
        int minute = byteArray[index++];
        int second = byteArray[index++];

        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        eventLogRecord.setDate(calendar.getTime());

        // User number
        eventLogRecord.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(
                new byte[] {byteArray[index++], byteArray[index++]}));

        // Event
        eventLogRecord.setEvent(Event.intToEnum(byteArray[index]));
        eventLogRecord.setEventNumber((int)byteArray[index]);
    }

    public static EventLogRecord parseEventLogRecord(byte[] byteArray) {
        EventLogRecordFieldParser elrParser = new EventLogRecordFieldParser();
        elrParser.loadFromByteArray(byteArray);
        return elrParser.getValue();
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("Not yet implemented toByteArray");
    }
}
