/*
 * Holds a text configuration value. It encodes as a 16-bit length, the item ordinal, the string
 * bytes and a trailing zero byte. Decoding reads the size from byte 0 and interprets the bytes
 * after the three-byte header as US-ASCII. It cuts the text at the first NUL and then strips
 * characters that XML does not allow.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.XmlStringUtils;

import java.nio.charset.Charset;

public class NetcommConfigParameterValueString extends NetcommConfigParameterValue {

    private String parameterValue;

    public NetcommConfigParameterValueString(NetcommConfigItem configItem, String parameterValue) {
        this.parameterValue = parameterValue;
        this.netcommConfigItem = configItem;
        this.configType = ConfigType.STRING;
    }

    private NetcommConfigParameterValueString() {
    }

    @Override
    public byte[] toByteArray() {
        int nullTerminatorLen = 1;
        // getBytes uses the platform default charset, while loadFromByteArray decodes as US-ASCII,
        // so only ASCII text round-trips.
        byte[] parameter = parameterValue.getBytes();
        // For "abc" this gives 3 + 3 + 1 = 7 bytes: [7, 0, item, 'a', 'b', 'c', 0].
        byte[] result = new byte[parameter.length + 3 + nullTerminatorLen];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(result.length >> 8);
        result[2] = ByteUtils.intToByte(netcommConfigItem.ordinal());
        System.arraycopy(parameter, 0, result, 3, parameter.length);
        result[result.length - 1] = ByteUtils.intToByte(0);
        return result;
    }

    @Override
    public void loadFromByteArray(byte[] data) {
        // Only the low length byte is read. The payload is size - 3 bytes, and it includes the
        // terminator written by toByteArray.
        int size = ByteUtils.unsignedByteToInt(data[0]);
        configType = ConfigType.intToEnum(data[2]);
        // Convert from two-complement
        byte b = data[1];
        int realByte = ByteUtils.unsignedByteToInt(b);
        netcommConfigItem = NetcommConfigItem.intToEnum(realByte);

        byte[] payload = new byte[size - 3];
        System.arraycopy(data, 3, payload, 0, payload.length);

        parameterValue = new String(payload, Charset.forName("US-ASCII"));
        int nullpos = parameterValue.indexOf(0);
        // A NUL at position 0 is not cut, because the check needs nullpos > 0. With "abc\0",
        // nullpos is 3 and the value becomes "abc".
        if (nullpos > 0) {
            parameterValue = parameterValue.substring(0, nullpos);

        }
        parameterValue = XmlStringUtils.removeInvalidXMLCharacters(parameterValue);
    }

    public static NetcommConfigParameterValue parseConfigParameter(byte[] data) {
        NetcommConfigParameterValue param = new NetcommConfigParameterValueString();
        param.loadFromByteArray(data);
        return param;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    public String getValue() {
        return parameterValue;
    }
}
