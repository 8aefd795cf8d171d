/*
 * Holds a 32-bit unsigned configuration value in a long. It encodes as a length byte of 7, a zero
 * byte, the item ordinal, then the value bytes from a ByteUtils helper. Decoding reads the item
 * from byte 1 and the type from byte 2. It then reorders bytes 3 to 6 before converting them to a
 * long.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueInt extends NetcommConfigParameterValue {

    /**
     * A long is used so that unsigned values up to 2^32 - 1 stay non-negative.
     */
    long parameterValue;

    public NetcommConfigParameterValueInt(NetcommConfigItem netcommConfigItem, long parameterValue) {
        this.parameterValue = parameterValue;
        this.netcommConfigItem = netcommConfigItem;
        this.configType = ConfigType.U32;
    }

    private NetcommConfigParameterValueInt() {
    }


    @Override
    public byte[] toByteArray() {
        byte[] parameter = ByteUtils.longToByteArrayInverseByteOrder(parameterValue);
        byte[] result = new byte[parameter.length + 3];
        // The constant 7 counts 3 header bytes plus 4 value bytes, matching the offsets 3 to 6
        // that loadFromByteArray reads.
        result[0] = ByteUtils.intToByte(7);
        result[1] = ByteUtils.intToByte(0);
        result[2] = ByteUtils.intToByte(netcommConfigItem.ordinal());
        System.arraycopy(parameter, 0, result, 3, parameter.length);
        return result;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        configType = ConfigType.intToEnum(data[2]);
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));

        byte[] param = new byte[4];
        // The four value bytes are reversed into param: data[3] goes to param[3] and data[6] to
        // param[0]. The input must therefore hold at least seven bytes.
        param[3] = data[3];
        param[2] = data[4];
        param[1] = data[5];
        param[0] = data[6];
        parameterValue = ByteUtils.unsignedIntToLong(param);
    }

    public static NetcommConfigParameterValue parseNetcommConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueInt();
        param.loadFromByteArray(data);
        return param;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    public long getValue() {
        return parameterValue;
    }
}
