/*
 * Holds a configuration value that fits in one byte. It encodes as a fixed four-byte record:
 * length 4, a zero byte, the item ordinal, then the value. The static factory uses the private
 * constructor and then loadFromByteArray to build an instance from received bytes.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueByte extends NetcommConfigParameterValue {

    private int parameterValue;


    public NetcommConfigParameterValueByte(NetcommConfigItem netcommConfigItem, int parameterValue) {
        this.parameterValue = parameterValue;
        this.netcommConfigItem = netcommConfigItem;
        this.configType = ConfigType.U8;
    }

    private NetcommConfigParameterValueByte() {
    }

    @Override
    public byte[] toByteArray() {
        return new byte[]{
                4,  // Length of this entry
                ByteUtils.intToByte(0),
                ByteUtils.intToByte(netcommConfigItem.ordinal()),
                ByteUtils.intToByte(parameterValue)};
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // On decode, the item comes from byte 1 and the config type from byte 2, while toByteArray
        // writes the item at byte 2.
        configType = ConfigType.intToEnum(data[2]);
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));
        // Java bytes are signed, so the value is read as unsigned: a wire value of 0xC8 comes back as 200.
        parameterValue = ByteUtils.unsignedByteToInt(data[3]);
    }

    @Override
    public int getLength() {
        // Builds the full record to measure it, so the result is always 4. The item must be set,
        // or this throws a NullPointerException.
        return toByteArray().length;
    }

    public static NetcommConfigParameterValue parseNetcommConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueByte();
        param.loadFromByteArray(data);
        return param;
    }

    public int getValue() {
        return parameterValue;
    }
}
