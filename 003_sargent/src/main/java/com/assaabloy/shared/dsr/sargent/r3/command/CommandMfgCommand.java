/*
 * Wraps a ManufacturingCommand after a two-byte header. Unlike the other commands here, the first
 * byte holds the header size CMD_HEAD_LEN rather than the total length.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandMfgCommand extends SimpleCommand {
    private static final int CMD_HEAD_LEN = 2;
    
    private final ManufacturingCommand manufacturingCommand;
    public CommandMfgCommand(ManufacturingCommand manufacturingCommand) {
        this.manufacturingCommand = manufacturingCommand;
    }
    
    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_MFGCOMMAND;
    }

    @Override
    public byte[] toByteArray() {
        // The sub-command's getLength sizes the array, so its toByteArray must return at least
        // that many bytes or arraycopy throws. For example, a 6-byte sub-command gives an 8-byte
        // result.
        int mfgLen = manufacturingCommand.getLength();
        int index = 0;
        byte[] result = new byte[CMD_HEAD_LEN + mfgLen];
        result[index++] = ByteUtils.intToByte(CMD_HEAD_LEN);
        result[index++] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(manufacturingCommand.toByteArray(), 0, result, index, mfgLen);

        return result;
    }

    @Override
    public int getLength() {
        // Computed without serializing, from the sub-command's own length.
        return CMD_HEAD_LEN + this.manufacturingCommand.getLength();
    }

    public ManufacturingCommand getManufacturingCommand() {
        return manufacturingCommand;
    }

}
