/*
 * Encodes a list of send-expect parameter values as a netcomm configuration frame. The frame
 * starts with a length field, which is the result of ByteUtils.intToByteArray in reversed order,
 * then a config-item byte for send-expect and a sub-op byte for add. The joined bytes of every
 * value follow in insertion order. Values come from the constructor or the add method, and
 * getLength re-encodes the whole frame on each call.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommSendExpectParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommandNetCommSendExpect extends SimpleCommand {

    private static final Log LOGGER = LogFactory.getLog(CommandNetCommSendExpect.class);

    /**
     * Order here is wire order. An empty list yields a frame of the header bytes only.
     */
    private List<NetcommSendExpectParameterValue> netcommSendExpectParameterValues = new ArrayList<>();

    public CommandNetCommSendExpect() {
        // Do nothing
    }

    /**
     * Only this constructor rejects null. A null added later throws NullPointerException when
     * encoding reaches it.
     */
    public CommandNetCommSendExpect(NetcommSendExpectParameterValue netcommSendExpectParameterValue) {
        if (netcommSendExpectParameterValue == null) {
            throw new IllegalArgumentException("Required parameter value is missing");
        }
        this.netcommSendExpectParameterValues.add(netcommSendExpectParameterValue);
    }

    public void addNetcommSendExpectParameterValue(NetcommSendExpectParameterValue netcommSendExpectParameterValue){
        this.netcommSendExpectParameterValues.add(netcommSendExpectParameterValue);
    }

    @Override
    public CmdCommand getCommand() {
        // Reports the same command code as the netcomm configuration command. The send-expect kind
        // is carried by the config-item byte inside the frame.
        return CmdCommand.CMD_NETCOMMCONFIG;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    @Override
    public byte[] toByteArray() {
        byte[] data = getNetcommSendExpectParameterBytes();
        // Four header bytes precede the data, and the length counts them: 10 data bytes give a
        // length value of 14.
        byte[] result = new byte[2 + 2 + data.length];
        byte[] temp = ByteUtils.intToByteArray(result.length);
        // The reversed array is copied to the start of the frame. Bytes 2 and 3 are written
        // afterwards, so they replace anything that copy placed there.
        ArrayUtils.reverse(temp);
        System.arraycopy(temp, 0, result, 0, temp.length);
        result[2] = ByteUtils.intToByte(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT.ordinal());
        result[3] = ByteUtils.intToByte(NetcommSendExpect.NETCOMMSENDEXPECT_ADD.ordinal());
        System.arraycopy(data, 0, result, 4, data.length);
        return result;
    }

    private byte[] getNetcommSendExpectParameterBytes(){
        // Encodes each value once while summing sizes, then copies the pieces back to back into an
        // array of exactly that total.
        byte[][] byteMatrix = new byte[netcommSendExpectParameterValues.size()][];
        int i = 0;
        int totalSize = 0;
        for(NetcommSendExpectParameterValue netcommSendExpectParameterValue : netcommSendExpectParameterValues){
            byteMatrix[i]= netcommSendExpectParameterValue.toByteArray();
            totalSize+=byteMatrix[i].length;
            i++;
        }

        byte[] totalResult = new byte[totalSize];
        int destpos = 0;
        for(int j = 0; j<byteMatrix.length; j++){
            System.arraycopy(byteMatrix[j], 0, totalResult, destpos, byteMatrix[j].length);
            destpos+=byteMatrix[j].length;
        }
        return totalResult;
    }
}
