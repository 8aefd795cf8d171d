/*
 * Holds the byte array for a send-expect configuration entry. toByteArray returns that array
 * unchanged, without adding any header. Decoding takes the size from byte 0, the item from byte 1
 * and the type from byte 2. It keeps only the bytes after the three-byte header.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommConfigParameterValueSendExpectByteArray extends NetcommConfigParameterValue {

    private byte[] byteArray;

    public NetcommConfigParameterValueSendExpectByteArray(NetcommConfigItem netcommConfigItem, byte[] byteArray) {
        this.byteArray = byteArray;
        this.netcommConfigItem = netcommConfigItem;
        this.configType = ConfigType.U8;
    }

    private NetcommConfigParameterValueSendExpectByteArray() {
    }

    @Override
    public byte[] toByteArray() {
        // Returns the stored array itself, so the encoded form is whatever the constructor or
        // decode left there. After a decode, that is only the payload without its header.
        return byteArray;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // Only byte 0 sets the size. A value below 3 throws NegativeArraySizeException.
        int size = ByteUtils.unsignedByteToInt(data[0]);
        configType = ConfigType.intToEnum(data[2]);
        netcommConfigItem = NetcommConfigItem.intToEnum(ByteUtils.unsignedByteToInt(data[1]));
        byte[] payload = new byte[size - 3];
        System.arraycopy(data, 3, payload, 0, payload.length);

        byte[] arr = new byte[payload.length];

        for (int i = 0; i < payload.length; i++) {
            arr[i] = payload[i];
        }
        byteArray = arr;
    }

    @Override
    public int getLength() {
        // Equals the stored array's length, because no header is added.
        return toByteArray().length;
    }

    public static NetcommConfigParameterValue parseNetcommConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueSendExpectByteArray();
        param.loadFromByteArray(data);
        return param;
    }

    public byte[] getValue() {
        return byteArray;
    }
}
