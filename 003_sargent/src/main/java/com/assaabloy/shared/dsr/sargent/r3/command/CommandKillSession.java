/*
 * Supplies only the CMD_KILLSESSION code and inherits everything else, serialization included,
 * from SimpleCommand.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;

public class CommandKillSession extends SimpleCommand {

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_KILLSESSION;
    }

}
