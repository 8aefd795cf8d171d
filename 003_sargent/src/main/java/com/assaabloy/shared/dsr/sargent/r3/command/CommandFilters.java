/*
 * Serializes a filter setting as a nested frame. An inner block holds the parameter length, the
 * target byte and the decoded hex parameter bytes, and it is wrapped in the usual total-length and
 * command-ordinal header.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.FilterSelect;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

/**
 * Sets a door filter. The target byte is 0 for the recording filter and 1 for the passage mode filter,
 * followed by the filter value given as a hex string.
 */
public class CommandFilters extends SimpleCommand {

    private byte target;
    private String filterValue;
    
    public CommandFilters(FilterSelect select, String filterValue) {
        // Any select other than recording, null included, gives target 1.
        target = (byte)(select == FilterSelect.FILTERSELECT_RECORDING ? 0 : 1);
        this.filterValue = filterValue;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_FILTERS;
    }
    
    public byte[] toByteArray() {
        byte[] parameter = HexStringUtils.toByteArray(filterValue);
        byte[] data = new byte[2 + parameter.length];

        // Only the low 8 bits of the parameter length are kept, so a 256-byte parameter would be
        // sent with length 0.
        data[0] = (byte)(parameter.length & 0x00FF);
        data[1] = (byte)(target & 0x00FF);
        
        System.arraycopy(parameter, 0, data, 2, parameter.length);
                
        // The outer frame adds 2 more bytes: a 3-byte parameter yields a 5-byte inner block and a
        // 7-byte result.
        byte[] result = new byte[2 + data.length];        
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        
        System.arraycopy(data, 0, result, 2, data.length);
                
        return result;
    }
    
    public int getLength() {
        return toByteArray().length;
    }

}
