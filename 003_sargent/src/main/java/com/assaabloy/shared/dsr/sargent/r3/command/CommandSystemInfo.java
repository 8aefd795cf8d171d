/*
 * Builds a fixed 3-byte frame requesting one kind of system information: the length 3, the
 * CMD_SYSTEMINFO ordinal, then the ordinal of the requested SystemInfo value. A null info throws
 * NullPointerException in toByteArray.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemInfo;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandSystemInfo extends SimpleCommand {
	SystemInfo info;
	
	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_SYSTEMINFO;
	}
	
	public CommandSystemInfo(SystemInfo info) {
		this.info = info;
	}
	
	@Override
	public byte[] toByteArray() {
		int index = 0;
		byte result[] = new byte[3];
		result[index++] = ByteUtils.intToByte(result.length);
		result[index++] = ByteUtils.intToByte(getCommand().ordinal());
		result[index++] = ByteUtils.intToByte(info.ordinal());
		return result;
	}

	@Override
	public int getLength() {
		return toByteArray().length;
	}
}
