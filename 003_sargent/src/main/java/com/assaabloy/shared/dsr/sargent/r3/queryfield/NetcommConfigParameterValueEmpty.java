/*
 * Encodes a configuration entry that names an item but carries no value. The record is three
 * bytes: length 3, a zero byte, then the item ordinal. Decoding reads only the item from byte 1.
 * This class never assigns configType.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueEmpty extends NetcommConfigParameterValue {


    public NetcommConfigParameterValueEmpty(NetcommConfigItem netcommConfigItem) {
        this.netcommConfigItem = netcommConfigItem;
    }

    private NetcommConfigParameterValueEmpty() {
    }


    @Override
    public byte[] toByteArray() {
        // The length byte equals the array size, so it is always 3.
        byte[] result = new byte[3];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(0);
        result[2] = ByteUtils.intToByte(netcommConfigItem.ordinal());
        return result;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // Reads only byte 1, so data needs at least two elements. The length and type bytes are
        // ignored.
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    /**
     * Factory that decodes received bytes through the private constructor.
     */
    public static NetcommConfigParameterValue parseConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueEmpty();
        param.loadFromByteArray(data);
        return param;
    }
}
