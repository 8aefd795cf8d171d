/*
 * Sends a user name in a fixed 16-byte field. The field follows a total-length byte and the
 * ordinal of CMD_PROXREADERCONFIG.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

public class CommandLegacyFtpUser extends SimpleCommand {
    private String ftpUserName;
    
    public CommandLegacyFtpUser(String ftpUserName) {
        this.ftpUserName = ftpUserName;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_PROXREADERCONFIG;
    }

    public byte[] toByteArray() {
        byte[] command = new byte[16];
        // The default-charset bytes fill the field from its start and the rest stays zero. A name
        // over 16 bytes makes arraycopy throw IndexOutOfBoundsException.
        byte[] username = ftpUserName.getBytes();
        System.arraycopy(username, 0, command, 0, username.length);

        byte[] totalResult = new byte[2 + command.length];        
        
        // The length is always 18: the 16-byte field plus the 2-byte header.
        totalResult[0] = ByteUtils.intToByte(totalResult.length);
        totalResult[1] = ByteUtils.intToByte(getCommand().ordinal());

        System.arraycopy(command, 0, totalResult, 2, command.length);
        
        return totalResult;
    }
    
    public int getLength() {
        return toByteArray().length;
    }
    
    /**
     * Prints the hex of a 4-character name, which fills 4 field bytes followed by 12 zeros.
     */
    public static void main(String[] args) {
        CommandLegacyFtpUser ftpAddr = new CommandLegacyFtpUser("dpac");
        System.out.println(HexStringUtils.toHex(ftpAddr.toByteArray(), " "));
    }
    
}
