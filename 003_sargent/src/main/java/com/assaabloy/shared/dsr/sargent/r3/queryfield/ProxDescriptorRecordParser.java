/*
 * Wraps a raw byte array, unparsed, as the response of a new ProxDescriptorTableRecord. Each load
 * replaces the prior record, and getValue is null before the first load. The static helper loads a
 * fresh parser and returns its record; encoding throws.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

public class ProxDescriptorRecordParser implements FieldParser<ProxDescriptorTableRecord>{

	private ProxDescriptorTableRecord record = null;

    @Override
    public void loadFromByteArray(byte[] data) {

        record = new ProxDescriptorTableRecord();
        record.setResponse(data);

    }

    @Override
    public byte[] toByteArray(){
        throw new UnsupportedOperationException("Not yet implemented toByteArray");

    }

    @Override
    public ProxDescriptorTableRecord getValue() {
        return record;
    }

    public static ProxDescriptorTableRecord parseNvramLogRecord(byte[] data) {

    	ProxDescriptorRecordParser elrParser = new ProxDescriptorRecordParser();
        elrParser.loadFromByteArray(data);

        return elrParser.getValue();

    }

}
