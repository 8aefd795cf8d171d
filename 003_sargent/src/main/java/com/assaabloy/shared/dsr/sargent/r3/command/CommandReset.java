/*
 * Reset command that supplies only its command code and inherits its encoding.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;

public class CommandReset extends SimpleCommand {

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_RESET;
    }
}
