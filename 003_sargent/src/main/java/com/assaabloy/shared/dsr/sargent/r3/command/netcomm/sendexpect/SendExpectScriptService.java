/*
 * Turns one file into the ordered list of radio-module config commands that write it.
 * NetCommSendExpectSendFileManager splits the file into erase, open, chunk-write and close steps.
 * wrap puts each step's bytes into a SENDEXPECT config entry inside a CommandNetCommConfig. The
 * class holds no state.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandNetCommConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueSendExpectByteArray;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the commands that load a file a send-expect script uses into the lock's radio module. Each
 * part goes out as one CMD_NETCOMMCONFIG command holding the netcomm config item SENDEXPECT, laid
 * out like CommandNetCommSendExpect: {@code lenLE16 | SENDEXPECT | FILE plus a file operation}.
 */
public class SendExpectScriptService {

    /**
     * Erase, open, chunk writes of at most 96 bytes, then close with the CRC of the whole file.
     */
    public List<Command> createSendFileCommands(int filePosition, byte[] fileData) {
        NetCommSendExpectSendFileManager manager = NetCommSendExpectSendFileManager.createNetCommSendExpectSendFileManager(filePosition, fileData);
        List<NetCommSendExpectFileParam> fileParams = new ArrayList<NetCommSendExpectFileParam>();
        // The steps are appended in the order erase, open, chunks, close, and the returned list
        // keeps that order.
        fileParams.add(manager.getNetCommSendExpectEraseFileCommand());
        fileParams.add(manager.getNetCommSendExpectOpenFileCommand());
        fileParams.addAll(manager.getNetCommSendExpectFileChunkWriteCommands());
        fileParams.add(manager.getNetCommSendExpectCloseFileCommand());
        List<Command> commands = new ArrayList<Command>();
        for (NetCommSendExpectFileParam fileParam : fileParams) {
            commands.add(wrap(fileParam.toByteArray()));
        }
        return commands;
    }

    private static Command wrap(byte[] subCommand) {
        // The length counts the whole entry, its two length bytes and the item byte included: a
        // 10-byte sub-command gives 13, written low byte first as 0D 00.
        byte[] entry = new byte[3 + subCommand.length];
        System.arraycopy(ByteUtils.intToByteArrayInverseByteOrder(entry.length), 0, entry, 0, 2);
        entry[2] = ByteUtils.intToByte(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT.ordinal());
        System.arraycopy(subCommand, 0, entry, 3, subCommand.length);
        return new CommandNetCommConfig(new NetcommConfigParameterValueSendExpectByteArray(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT, entry));
    }
}
