/*
 * Base for send-expect parameters. Subclasses build a packet, and wrapSendExpectFilePacket puts
 * one byte in front of it: the ordinal of getNetCommSendExpectCommand. A 7-byte packet becomes 8
 * bytes.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public abstract class NetCommConfigSendExpectParam {

	protected byte[] wrapSendExpectFilePacket(byte[] commandPacket) {
		byte[] completePacket = new byte[1 + commandPacket.length];

		completePacket[0] = ByteUtils.intToByte(getNetCommSendExpectCommand().ordinal());

		System.arraycopy(commandPacket, 0, completePacket, 1, commandPacket.length);
		return completePacket;
	}

	public abstract byte[] toByteArray();

	protected abstract int getLength();

	public abstract NetcommSendExpect getNetCommSendExpectCommand();
}
