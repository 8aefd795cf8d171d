/*
 * Holds a 16-bit unsigned configuration value. It encodes as a length byte of 5, a zero byte, the
 * item ordinal, then the value bytes from a ByteUtils helper. Decoding takes the item from byte 1,
 * the type from byte 2, and the value from bytes 3 and 4.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueShort extends NetcommConfigParameterValue {

    private int parameterValue;

    public NetcommConfigParameterValueShort(NetcommConfigItem netcommConfigItem, int parameterValue) {
        this.parameterValue = parameterValue;
        this.netcommConfigItem = netcommConfigItem;
        this.configType = ConfigType.U16;
    }

    /**
     * Unlike the sibling classes, this no-argument constructor is public, so callers can create an
     * empty instance and decode into it.
     */
    public NetcommConfigParameterValueShort() {
    }

    @Override
    public byte[] toByteArray() {
        byte[] parameter = ByteUtils.intToByteArrayInverseByteOrder(parameterValue);
        byte[] result = new byte[parameter.length + 3];
        // The constant 5 counts 3 header bytes plus 2 value bytes.
        result[0] = ByteUtils.intToByte(5);
        result[1] = ByteUtils.intToByte(0);
        result[2] = ByteUtils.intToByte(netcommConfigItem.ordinal());
        System.arraycopy(parameter, 0, result, 3, parameter.length);
        return result;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        configType = ConfigType.intToEnum(data[2]);
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));
        byte[] param = new byte[2];
        // Bytes 3 and 4 are passed in wire order, and the helper sets how they combine into the
        // value. The input must hold at least five bytes.
        param[0] = data[3];
        param[1] = data[4];
        parameterValue = ByteUtils.unsignedShortToIntInverseByteOrder(param);
    }

    public static NetcommConfigParameterValue parseNetcommConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueShort();
        param.loadFromByteArray(data);
        return param;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    public int getValue() {
        return parameterValue;
    }
}
