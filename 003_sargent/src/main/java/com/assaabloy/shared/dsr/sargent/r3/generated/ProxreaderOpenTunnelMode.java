package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ProxreaderOpenTunnelMode {
	PROXREADEROPENTUNNELMODE_NORMAL,	// turns off transparency in command processor (implicitly send 256 byte explicit sends)
	PROXREADEROPENTUNNELMODE_TOGGLE,	// restores last state (ie. if normal, go transparent, and vice-versa)
	PROXREADEROPENTUNNELMODE_32_EXCLA,	// support for non-'!'(0x21) based 32-bit commands
	PROXREADEROPENTUNNELMODE_LAST;

	/**
	 * The modes decode from ordinals 0 to 2. Returns null outside 0 to 3, and 3 yields LAST.
	 */
	public static ProxreaderOpenTunnelMode intToEnum(int ordinal) {
		ProxreaderOpenTunnelMode response = null;
		for(ProxreaderOpenTunnelMode x: ProxreaderOpenTunnelMode.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
