/*
 * Supplies only the CMD_GET_DPAC_INFO code; the rest, serialization included, is inherited from
 * SimpleCommand.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;

/**
 * Queries the DPAC version information.
 */
public class CommandLegacyQueryDpacVersion extends SimpleCommand {

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_GET_DPAC_INFO;
    }

}
