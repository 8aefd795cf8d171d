package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class IntegerFieldParser implements FieldParser<Integer> {
    private Integer value = 0;

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        value = ByteUtils.unsignedShortToIntInverseByteOrder(byteArray);
    }

    @Override
    public byte[] toByteArray() {
        return ByteUtils.intToByteArray(value);
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public static IntegerFieldParser parseIntData(byte[] byteArray) {
        IntegerFieldParser integerFieldParser = new IntegerFieldParser();
        integerFieldParser.loadFromByteArray(byteArray);
        return integerFieldParser;
    }
}
