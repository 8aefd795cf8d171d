package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Arrays;
import java.util.List;

public class EventLogFieldParser implements FieldParser<EventLogRecord> {

    private EventLogRecord eventLogRecord;

    public EventLogFieldParser() {
    }

    @Override
    public EventLogRecord getValue() {
        return eventLogRecord;
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        int index = 2;
        final byte[] reUseOtherCode =  Arrays.copyOfRange(byteArray, index, byteArray.length);
        EventLogRecord otherRecord = EventLogRecordFieldParser.parseEventLogRecord(reUseOtherCode);
        index = 0;
        otherRecord.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[]{byteArray[index++] ,byteArray[index]}));
        eventLogRecord = otherRecord;
    }

    public static EventLogRecord parseEventLogRecord(byte[] byteArray) {
        EventLogFieldParser elrParser = new EventLogFieldParser();
        elrParser.loadFromByteArray(byteArray);
        return elrParser.getValue();
    }

    public static EventLogRecord parseEventLogRecord(List<? extends UpstreamDataField> upstreamDataFields) {
        EventLogFieldParser elrParser = new EventLogFieldParser();
        elrParser.loadFromUpstreamDataField(upstreamDataFields);
        return elrParser.getValue();
    }

    @Override
    public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
        eventLogRecord = EventLogRecordV2FieldParser.parseEventLogRecord(upstreamDataFields);
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("Not yet implemented toByteArray");
    }
}
