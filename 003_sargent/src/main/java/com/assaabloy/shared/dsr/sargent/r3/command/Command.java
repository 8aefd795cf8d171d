package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;

/**
 * Interface each command to the reader that needs to be implemented.
 *
 */
public interface Command {

    int getSequenceNumber();

    void setSequenceNumber(int sequenceNumber);

    CmdCommand getCommand();

    /**
     * In most of the commands here, byte 0 holds the total length and byte 1 holds the command
     * ordinal.
     */
    byte[] toByteArray();

    int getLength();
}
