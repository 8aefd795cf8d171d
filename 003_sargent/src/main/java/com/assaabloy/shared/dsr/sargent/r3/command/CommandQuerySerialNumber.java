/*
 * Serial-number query whose frame is the total length, the command code and, in extended mode, a
 * trailing byte 1.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandQuerySerialNumber extends SimpleCommand {

    /**
     * Fixed at construction and false by default.
     */
    private boolean extended;

    public CommandQuerySerialNumber() {
        this(false);
    }

    public CommandQuerySerialNumber(boolean extended) {
        this.extended = extended;
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_QUERYSERIALNUMBER;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    @Override
    public byte[] toByteArray() {
        // The first byte is the frame length, so it is 3 with the extra byte and 2 without.
        if (extended) {
            return new byte[]{3, ByteUtils.intToByte(getCommand().ordinal()), 1};
        } else {
            return new byte[]{2, ByteUtils.intToByte(getCommand().ordinal())};
        }
    }
}
