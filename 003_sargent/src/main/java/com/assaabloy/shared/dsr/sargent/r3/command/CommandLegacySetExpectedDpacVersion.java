/*
 * Sends a version string in a fixed 10-byte field. The field follows a total-length byte and the
 * ordinal of CMD_SET_DPAC_EXP_VERSION.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

public class CommandLegacySetExpectedDpacVersion extends SimpleCommand {
    private String version;
    
    public CommandLegacySetExpectedDpacVersion(String version) {
        this.version = version;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_SET_DPAC_EXP_VERSION;
    }

    public byte[] toByteArray() {
        byte[] command = new byte[10];
        // The default-charset bytes fill the field from its start and the rest stays zero. A
        // version over 10 bytes makes arraycopy throw IndexOutOfBoundsException.
        byte[] ipAddressBytes = version.getBytes();
        System.arraycopy(ipAddressBytes, 0, command, 0, ipAddressBytes.length);

        byte[] totalResult = new byte[2 + command.length];        
        
        // The length is always 12: the 10-byte field plus the 2-byte header.
        totalResult[0] = ByteUtils.intToByte(totalResult.length);
        totalResult[1] = ByteUtils.intToByte(getCommand().ordinal());

        System.arraycopy(command, 0, totalResult, 2, command.length);
        
        return totalResult;
    }
    
    public int getLength() {
        return toByteArray().length;
    }
    
    /**
     * Prints the hex of a 4-character version, which fills 4 field bytes followed by 6 zeros.
     */
    public static void main(String[] args) {
        CommandLegacySetExpectedDpacVersion ftpAddr = new CommandLegacySetExpectedDpacVersion("2.10");
        System.out.println(HexStringUtils.toHex(ftpAddr.toByteArray(), " "));
    }
    
}
