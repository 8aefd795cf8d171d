/*
 * Sends a file path in a fixed 40-byte field. The field follows a total-length byte and the
 * ordinal of CMD_NETWORKLOGDUMP.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

public class CommandLegacyFtpFilePath extends SimpleCommand {
    private String ftpFilePath;
    
    public CommandLegacyFtpFilePath(String filePath) {
        this.ftpFilePath = filePath;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_NETWORKLOGDUMP;
    }

    public byte[] toByteArray() {
        byte[] command = new byte[40];
        // The default-charset bytes fill the field from its start and the rest stays zero. A path
        // over 40 bytes makes arraycopy throw IndexOutOfBoundsException.
        byte[] ipAddressBytes = ftpFilePath.getBytes();
        System.arraycopy(ipAddressBytes, 0, command, 0, ipAddressBytes.length);

        byte[] totalResult = new byte[2 + command.length];        
        
        // The length is always 42: the 40-byte field plus the 2-byte header.
        totalResult[0] = ByteUtils.intToByte(totalResult.length);
        totalResult[1] = ByteUtils.intToByte(getCommand().ordinal());

        System.arraycopy(command, 0, totalResult, 2, command.length);
        
        return totalResult;
    }
    
    public int getLength() {
        return toByteArray().length;
    }
    
    /**
     * Prints the hex of a 5-character path, which fills 5 field bytes followed by 35 zeros.
     */
    public static void main(String[] args) {
        CommandLegacyFtpFilePath ftpAddr = new CommandLegacyFtpFilePath("DPAC/");
        System.out.println(HexStringUtils.toHex(ftpAddr.toByteArray(), " "));
    }
    
}
