/*
 * Wraps a whole byte array, unparsed, as the response of a new NvramLogRecord. Each load replaces
 * the previous record, getValue is null before the first load, and the static helper runs load
 * then get on a fresh parser. Encoding is unsupported.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

public class NvramRecordFieldParser implements FieldParser<NvramLogRecord>{

    private NvramLogRecord record = null;

    @Override
    public void loadFromByteArray(byte[] data) {

        record = new NvramLogRecord();
        record.setResponseArray(data);

    }

    @Override
    public byte[] toByteArray(){
        throw new UnsupportedOperationException("Not yet implemented toByteArray");

    }

    @Override
    public NvramLogRecord getValue() {
        return record;
    }

    public static NvramLogRecord parseNvramLogRecord(byte[] data) {

        NvramRecordFieldParser elrParser = new NvramRecordFieldParser();
        elrParser.loadFromByteArray(data);

        return elrParser.getValue();

    }

}
