/*
 * Wraps a DownloadFirmwareCommand sub-command in the two-byte header used by the command classes
 * here: a total-length byte, then the ordinal of CMD_DOWNLOADFIRMWARE, then the sub-command bytes
 * unchanged. The pktb2b flag is kept alongside so callers can read it back.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandDownloadFirmware extends SimpleCommand {

    /** If there is a pktb2b file */
    private boolean sendPktb2b;
    private DownloadFirmwareCommand command;

    public boolean isSendPktb2b() {
        return sendPktb2b;
    }

    public void setSendPktb2b(boolean sendPktb2b) {
        this.sendPktb2b = sendPktb2b;
    }

    public DownloadFirmwareCommand getSubCommand() {
        return command;
    }

    public CommandDownloadFirmware(DownloadFirmwareCommand command, boolean sendPktb2b) {
        this.command = command;
        this.sendPktb2b = sendPktb2b;
    }

    @Override public CmdCommand getCommand() {
        return CmdCommand.CMD_DOWNLOADFIRMWARE;
    }

    @Override public int getLength() {
        // Measures the command by serializing all of it, so the sub-command's toByteArray runs on
        // every call.
        return toByteArray().length;
    }

    @Override public byte[] toByteArray() {
        byte[] data = command.toByteArray();
        byte[] result = new byte[2 + data.length];

        // The length counts the header too: a 10-byte sub-command gives a 12-byte array whose
        // first byte encodes 12.
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());

        System.arraycopy(data, 0, result, 2, data.length);

        return result;
    }

}
