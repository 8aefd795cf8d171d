/*
 * Frames a set-date-time command as a total-length byte, the command code byte and the encoded
 * date. The date comes from a DateTimeFieldParser built once at construction from the given Date.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Date;

public class CommandSetDateTime extends SimpleCommand {

    private final DateTimeFieldParser dateTimeFieldParser;

    public CommandSetDateTime(Date date) {
        this.dateTimeFieldParser = new DateTimeFieldParser(date);
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_SETDATETIME;
    }

    @Override
    public byte[] toByteArray() {
        byte[] data = dateTimeFieldParser.toByteArray();
        byte[] result = new byte[2 + data.length];
        // The length includes both header bytes.
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        return result;
    }

    @Override
    public int getLength() {
        // Gives the same value as toByteArray().length, computed from the payload alone without
        // building the frame.
        return 2 + dateTimeFieldParser.toByteArray().length;
    }
}
