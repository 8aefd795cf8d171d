/*
 * Builds the fixed three-byte delete-users command: total length 3, the command code, then the
 * ordinal of the chosen DeleteUsers option.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.DeleteUsers;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandDeleteUsers extends SimpleCommand {

	DeleteUsers deleteUsers;

	public CommandDeleteUsers(DeleteUsers deleteUsers) {
		this.deleteUsers = deleteUsers;
	}

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_DELETEUSERS;
	}

	@Override
	public byte[] toByteArray() {
		final byte data = ByteUtils.intToByte(deleteUsers.ordinal());
		final byte[] result = new byte[3];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		result[2] = data;
		return result;
	}

	@Override
	public int getLength() {
		// Always 3, because toByteArray allocates a fixed-size array.
		return this.toByteArray().length;
	}
}
