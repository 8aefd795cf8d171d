package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;

import java.util.List;

public interface FieldParser<T> {

    void loadFromByteArray(byte[] byteArray);

    default void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
        throw new UnsupportedOperationException("Method not implemented");
    }

    byte[] toByteArray();

    T getValue();

}
