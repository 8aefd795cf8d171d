/*
 * Puts file send-expect commands under the NETCOMMSENDEXPECT_FILE prefix, each with a slot
 * position.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;

public abstract class NetCommSendExpectFileParam extends NetCommConfigSendExpectParam {

	/**
	 * Highest slot the factories accept; larger positions throw.
	 */
	public static final int MAX_CERT_NUMBER = 4;

	abstract int getFilePosition();

	@Override
	public NetcommSendExpect getNetCommSendExpectCommand() {
		return NetcommSendExpect.NETCOMMSENDEXPECT_FILE;
	}

}
