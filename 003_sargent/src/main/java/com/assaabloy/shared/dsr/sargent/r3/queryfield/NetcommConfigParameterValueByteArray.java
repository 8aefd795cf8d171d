/*
 * Holds a configuration value as raw bytes. It encodes as a 16-bit length, the item ordinal, then
 * the bytes. Decoding takes the entry size from byte 0, the item from byte 1 and the type from
 * byte 2, and copies the rest as the value.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueByteArray extends NetcommConfigParameterValue {

    private byte[] parameterValue;

    public NetcommConfigParameterValueByteArray(NetcommConfigItem netcommConfigItem, byte... parameterValue) {
        // The caller's array is kept as given, so later changes to it change the encoded entry.
        this.parameterValue = parameterValue;
        this.netcommConfigItem = netcommConfigItem;
        this.configType = ConfigType.U8;
    }

    private NetcommConfigParameterValueByteArray() {
    }

    @Override
    public byte[] toByteArray() {
        // With a 5-byte value, arrayLength is 8, so the header is [8, 0, item] followed by the 5
        // value bytes.
        int arrayLength = 3 + parameterValue.length; // including length byte
        byte[] byteArray = new byte[arrayLength];
        byteArray[0] = ByteUtils.intToByte(arrayLength);
        // The length is written over two bytes, low byte first. This lets entries over 255 bytes
        // keep their upper bits.
        byteArray[1] = ByteUtils.intToByte(arrayLength >> 8);
        byteArray[2] = ByteUtils.intToByte(netcommConfigItem.ordinal());
        for (int i = 0; i < parameterValue.length; i++) {
            byteArray[3 + i] = ByteUtils.intToByte(parameterValue[i]);
        }
        return byteArray;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // Only the low length byte is read. A size below 3 throws NegativeArraySizeException, and
        // input shorter than size throws IndexOutOfBoundsException from arraycopy.
        int size = ByteUtils.unsignedByteToInt(data[0]);
        configType = ConfigType.intToEnum(data[2]);
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));
        byte[] payload = new byte[size - 3];
        System.arraycopy(data, 3, payload, 0, payload.length);

        byte[] arr = new byte[payload.length];

        for (int i = 0; i < payload.length; i++) {
            arr[i] = payload[i];
        }
        parameterValue = arr;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    public static NetcommConfigParameterValue parseNetcommConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueByteArray();
        param.loadFromByteArray(data);
        return param;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getValue() {
        return parameterValue;
    }

}
