/*
 * Holds a one-byte send-expect parameter. It encodes as a four-byte record: length 4, a zero byte,
 * the operation ordinal, then the value. Its loadFromByteArray has an empty body, so the only way
 * to set the state is the constructor.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommSendExpectParameterValueByte extends NetcommSendExpectParameterValue {

    private int parameterValue;

    public NetcommSendExpectParameterValueByte(NetcommSexOp netcommSexOp, int parameterValue) {
        this.parameterValue = parameterValue;
        this.netcommSexOp = netcommSexOp;
        this.configType = ConfigType.U8;
    }


    @Override
    public byte[] toByteArray() {
        return new byte[]{
                4, // Length of this entry
                ByteUtils.intToByte(0),
                ByteUtils.intToByte(netcommSexOp.ordinal()),
                ByteUtils.intToByte(parameterValue)};
    }

    @Override
    public void loadFromByteArray(byte[] data) {
    }

    public int getParameterValue() {
        return parameterValue;
    }
}
