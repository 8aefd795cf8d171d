package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandNetCommConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.OTAScript;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueSendExpectByteArray;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the commands that load a send-expect script, or a file it uses, into the lock's radio
 * module. Each part goes out as one CMD_NETCOMMCONFIG command holding the netcomm config item
 * SENDEXPECT, laid out like CommandNetCommSendExpect: {@code lenLE16 | SENDEXPECT | sub-command},
 * the sub-command being ADD plus a script record (CommandSendExpect) or FILE plus a file operation.
 */
public class SendExpectScriptService {

    /**
     * The radio over-the-air upgrade script, one record per OTAScript step, numbered by step.
     */
    public List<Command> createOtaScriptCommands() {
        List<Command> commands = new ArrayList<Command>();
        for (OTAScript step : OTAScript.values()) {
            commands.add(createScriptRecordCommand(step.ordinal(), new SendExpectConfigurationRecord(step.getPRE_ACTION(),
                    step.getSEND_STRING(), step.getWAIT_TIME(), step.getTIMEOUT_ACTION(), step.getEXPECT1_STRING(),
                    step.getEXPECT1_ACTION(), step.getEXPECT2_STRING(), step.getEXPECT2_ACTION())));
        }
        return commands;
    }

    public Command createScriptRecordCommand(int recordNumber, SendExpectConfigurationRecord record) {
        return wrap(new CommandSendExpect(recordNumber, record).toByteArray());
    }

    /**
     * Erase, open, chunk writes of at most 96 bytes, then close with the CRC of the whole file.
     */
    public List<Command> createSendFileCommands(int filePosition, byte[] fileData) {
        NetCommSendExpectSendFileManager manager = NetCommSendExpectSendFileManager.createNetCommSendExpectSendFileManager(filePosition, fileData);
        List<NetCommSendExpectFileParam> fileParams = new ArrayList<NetCommSendExpectFileParam>();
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
        byte[] entry = new byte[3 + subCommand.length];
        System.arraycopy(ByteUtils.intToByteArrayInverseByteOrder(entry.length), 0, entry, 0, 2);
        entry[2] = ByteUtils.intToByte(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT.ordinal());
        System.arraycopy(subCommand, 0, entry, 3, subCommand.length);
        return new CommandNetCommConfig(new NetcommConfigParameterValueSendExpectByteArray(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT, entry));
    }
}
