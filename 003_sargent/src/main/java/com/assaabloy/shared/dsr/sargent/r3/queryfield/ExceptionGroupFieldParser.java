package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.model.Exception;
import com.assaabloy.shared.dsr.sargent.model.ExceptionGroup;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.BitSet;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ExceptionGroupFieldParser implements FieldParser<ExceptionGroup> {

    private ExceptionGroup exceptionGroup;

    public ExceptionGroupFieldParser(ExceptionGroup exceptionGroup) {
        this.exceptionGroup = exceptionGroup;
    }

    public ExceptionGroupFieldParser(Integer exceptionGroupNumber) {
        exceptionGroup = new ExceptionGroup(exceptionGroupNumber);
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] toByteArray() {
        List<Exception> exceptions = new LinkedList<>(exceptionGroup.getExceptions());

        BitSet bitSet = new BitSet(64);
        for (Exception exception : exceptions) {
            int exceptionNumber = exception.getExceptionNumber();
            bitSet.set(exceptionNumber);
        }

        return bitSetToByteArray(bitSet);
    }

    private byte[] bitSetToByteArray(BitSet bits) {
        byte[] bytes = new byte[64/Byte.SIZE];
        for (int i = 0; i < 64; i++)
            if (bits.get(i))
                bytes[i/Byte.SIZE] |= 1<<(i%Byte.SIZE);
        return bytes;
    }

    @Override
    public ExceptionGroup getValue() {
        return exceptionGroup;
    }

    public byte getExceptionGroupByteValue() {
        return ByteUtils.intToByte(exceptionGroup.getExceptionGroupNumber());
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }
}
