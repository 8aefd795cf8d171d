package com.assaabloy.shared.dsr.sargent.r3.queryfield;

/**
 * Holds onto the raw MFG data field as it is.
 */
public class MfgFieldParser implements FieldParser<byte[]> {
    private byte[] value;

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        value = byteArray;
    }

    @Override
    public byte[] toByteArray() {
        return value;
    }

    @Override
    public byte[] getValue() {
        return value;
    }

    public static MfgFieldParser parseIntData(byte[] byteArray) {
        MfgFieldParser mfgFieldParser = new MfgFieldParser();
        mfgFieldParser.loadFromByteArray(byteArray);
        return mfgFieldParser;
    }
}
