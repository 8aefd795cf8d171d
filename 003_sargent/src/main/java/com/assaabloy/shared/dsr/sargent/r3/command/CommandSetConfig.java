/*
 * Frames a set-config command as a total-length byte, the command code byte and the byte forms of
 * its configuration values, joined in insertion order. The constructor requires a first value, and
 * later values are appended through the add method. Each toByteArray or getLength call re-encodes
 * the whole list.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.LinkedList;
import java.util.List;

public class CommandSetConfig extends SimpleCommand {

    /**
     * Created only in the constructor after the null check, so it starts with one entry.
     * Duplicates are kept.
     */
    private List<ConfigParameterValue> configParameterValues;

    public CommandSetConfig(ConfigParameterValue configParameterValue) {
        if (configParameterValue == null) {
            throw new IllegalArgumentException("Required parameter value is missing");
        }
        this.configParameterValues = new LinkedList<>();
        this.configParameterValues.add(configParameterValue);
    }

    /**
     * Makes no null check. A null entry throws NullPointerException once encoded.
     */
    public void addConfigParameterValue(ConfigParameterValue configParameterValue){
        this.configParameterValues.add(configParameterValue);
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_SETCONFIG;
    }

    @Override
    public byte[] toByteArray() {
        byte[] data = getConfigParameterBytes();
        byte[] result = new byte[2 + data.length];
        // The length counts the two header bytes. Values of 2 and 5 bytes make 7 data bytes and a
        // length of 9.
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        return result;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    private byte[] getConfigParameterBytes(){
        // Encodes each value once while summing sizes, then copies them back to back into one
        // exact-size array.
        byte[][] byteMatrix = new byte[configParameterValues.size()][];
        int i = 0;
        int totalSize = 0;
        for(ConfigParameterValue configParameterValue : configParameterValues){
            byteMatrix[i]=configParameterValue.toByteArray();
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

    public List<ConfigParameterValue> getConfigParameterValues() {
        // Returns the list itself, so edits through it change later encodings.
        return configParameterValues;
    }
}
