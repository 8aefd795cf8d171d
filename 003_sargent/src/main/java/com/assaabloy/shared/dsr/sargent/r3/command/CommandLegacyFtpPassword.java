/*
 * Sends a password string in a fixed 16-byte field. The field follows a total-length byte and the
 * ordinal of CMD_SYSTEMCONFIG.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

public class CommandLegacyFtpPassword extends SimpleCommand {
    private String ftpPassword;
    
    public CommandLegacyFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_SYSTEMCONFIG;
    }

    public byte[] toByteArray() {
        byte[] command = new byte[16];
        // The default-charset bytes fill the field from its start and the rest stays zero. A
        // password over 16 bytes makes arraycopy throw IndexOutOfBoundsException.
        byte[] ftpPasswordBytes = ftpPassword.getBytes();
        System.arraycopy(ftpPasswordBytes, 0, command, 0, ftpPasswordBytes.length);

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
     * Prints the hex of a 4-character password, which fills 4 field bytes followed by 12 zeros.
     */
    public static void main(String[] args) {
        CommandLegacyFtpPassword ftpAddr = new CommandLegacyFtpPassword("dpac");
        System.out.println(HexStringUtils.toHex(ftpAddr.toByteArray(), " "));
    }
    
}
