/*
 * Encodes a netcomm configuration command as a byte frame: a length byte, the command code byte,
 * then the byte forms of the collected parameter values joined in the order they were added.
 * Values enter through the single-value constructor or the add method, and can be read or cleared
 * through the live list. Every call to toByteArray or getLength re-encodes the current list.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class CommandNetCommConfig extends SimpleCommand {

    /**
     * Insertion order is wire order and duplicates are kept. An empty list encodes to a two-byte
     * frame holding only the header.
     */
    private List<NetcommConfigParameterValue> netcommConfigParameterValues = new ArrayList<>();

    public CommandNetCommConfig() {
        // Do nothing
    }

    /**
     * Rejects null so the list starts with one parameter. The add method makes no such check, and
     * a null entry throws NullPointerException once encoded.
     */
    public CommandNetCommConfig(NetcommConfigParameterValue netcommConfigParameterValue) {
        if (netcommConfigParameterValue == null) {
            throw new IllegalArgumentException("Required parameter value is missing");
        }
        this.netcommConfigParameterValues.add(netcommConfigParameterValue);
    }

    public void addNetcommConfigParameterValue(NetcommConfigParameterValue netcommConfigParameterValue){
        this.netcommConfigParameterValues.add(netcommConfigParameterValue);
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_NETCOMMCONFIG;
    }

    @Override
    public byte[] toByteArray() {
        byte[] data = getNetcommConfigParameterBytes();
        // Byte 0 holds the length of the whole frame, both header bytes included. Parameters
        // encoding to 3 and 4 bytes give 7 data bytes, so the frame and its length byte are 9.
        byte[] result = new byte[2 + data.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        return result;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    private byte[] getNetcommConfigParameterBytes(){
        // Works in two passes: encode each value once while summing the sizes, then copy the
        // pieces back to back into one array of exactly that size.
        byte[][] byteMatrix = new byte[netcommConfigParameterValues.size()][];
        int i = 0;
        int totalSize = 0;
        for(NetcommConfigParameterValue netcommConfigParameterValue : netcommConfigParameterValues){
            byteMatrix[i]=netcommConfigParameterValue.toByteArray();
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


    public List<NetcommConfigParameterValue> getNetcommConfigParameterValues() {
        // Returns the list itself, so changes made through it alter later encodings.
        return netcommConfigParameterValues;
    }

    public void clearNetcommConfigParameterValues(){
        this.netcommConfigParameterValues.clear();
    }
  
}
