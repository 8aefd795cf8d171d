/*
 * Sends a fixed five-byte disconnect sequence. Unlike the other commands it has no length or
 * command-code header, so the CMD_DPAC code from getCommand is not part of the bytes.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * Command sending the disconnect signal
 *
 */
public class CommandDisconnectSignal extends SimpleCommand {

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_DPAC;
	}

	static final byte[] DISCONNECT = new byte[5];
	static {
		DISCONNECT[0] = ByteUtils.intToByte(126);
		DISCONNECT[1] = ByteUtils.intToByte(126);
		DISCONNECT[2] = ByteUtils.intToByte(126);
		DISCONNECT[3] = ByteUtils.intToByte(100);
		DISCONNECT[4] = ByteUtils.intToByte(115);
	}

	@Override
	public int getLength() {
		// Matches the size of DISCONNECT, which is returned as the whole frame.
		return 5;
	}

	@Override
	public byte[] toByteArray() {
		return DISCONNECT;
	}
}
