package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.Event;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.List;

public class EventLogRecordV2FieldParser implements FieldParser<EventLogRecord> {

    private static final int LAST_LOG_RECORD_NUMBER = ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray("FFFF"));

    private EventLogRecord eventLogRecord = null;

    @Override
    public EventLogRecord getValue() {
        return eventLogRecord;
    }

    public static EventLogRecord parseEventLogRecord(List<? extends UpstreamDataField> upstreamDataFields) {
        EventLogRecordV2FieldParser elrParser = new EventLogRecordV2FieldParser();
        elrParser.loadFromUpstreamDataField(upstreamDataFields);
        return elrParser.getValue();
    }

    @Override
    public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
        EventLogRecord record = new EventLogRecord();

        for (UpstreamDataField upstreamDataField : upstreamDataFields) {
            byte[] upstreamField = upstreamDataField.getUpstreamData();

            switch (upstreamDataField.getUpstreamField()) {
                case UPSTREAMFIELD_EVENTLOG_RECORD:
                    record.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
                    break;
                case UPSTREAMFIELD_EVENTLOG_DATETIME:
                    LogDateTimeFieldParser date = new LogDateTimeFieldParser();
                    date.loadFromByteArray(upstreamField);
                    record.setDate(date.getFieldAsDate());
                    break;
                case UPSTREAMFIELD_EVENTLOG_USERNO:
                    record.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
                    break;
                case UPSTREAMFIELD_EVENTLOG_EVENT:
                    record.setEvent(Event.intToEnum(ByteUtils.unsignedByteToInt(upstreamField[0])));
                    break;
                case UPSTREAMFIELD_EVENTLOG_ENDOFDATA:
                    record.setRecordNumber(LAST_LOG_RECORD_NUMBER);
                    break;
                default:
                    break;
            }

        }

        this.eventLogRecord = record;
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        throw new UnsupportedOperationException("Not yet implemented loadFromByteArray");
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("Not yet implemented toByteArray");
    }
}
