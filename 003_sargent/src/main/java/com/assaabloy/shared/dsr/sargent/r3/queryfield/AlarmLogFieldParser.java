package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Arrays;
import java.util.List;

public class AlarmLogFieldParser implements FieldParser<AlarmLogRecord> {

    private AlarmLogRecord alarmLogRecord;

    @Override
    public AlarmLogRecord getValue() {
        return alarmLogRecord;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // the first two bytes hold the record number, the rest is an alarm record
        int index = 2;
        // The alarm record starts at offset 2 and is parsed first. Its number is filled in
        // afterwards from the first two bytes. Input shorter than two bytes throws here.
        byte[] reUseOtherCode = Arrays.copyOfRange(data, index, data.length);
        AlarmLogRecord otherRecord = AlarmRecordFieldParser.parseEventLogRecord(reUseOtherCode);
        index = 0;
        // Array initializers evaluate left to right, so data[0] comes before data[1] in the pair
        // passed for conversion.
        otherRecord.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {data[index++], data[index++]}));
        alarmLogRecord = otherRecord;
    }

    /** @param data raw record bytes */
    public static AlarmLogRecord parseEventLogRecord(byte[] data) {
        AlarmLogFieldParser elrParser = new AlarmLogFieldParser();
        elrParser.loadFromByteArray(data);
        return elrParser.getValue();
    }

    /**
     * Parse with list of upstream data fields {@link UpstreamDataField}.
     */
    public static AlarmLogRecord parseEventLogRecord(List<? extends UpstreamDataField> upstreamDataFields) {
        AlarmLogFieldParser elrParser = new AlarmLogFieldParser();
        elrParser.loadFromUpstreamDataField(upstreamDataFields);
        return elrParser.getValue();
    }

    @Override
    public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
        // Upstream fields go through the V2 parser, whereas the byte path uses
        // AlarmRecordFieldParser.
        alarmLogRecord = AlarmRecordV2FieldParser.parseEventLogRecord(upstreamDataFields);
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("Not yet implemented toByteArray");
    }

}
