/*
 * Names seven version-information targets grouped by device type, plus a closing
 * PROXREADERVERSIONINFO_LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ProxreaderVersionInfo {
	PROXREADERVERSIONINFO_SE32_CORE,
	PROXREADERVERSIONINFO_SE32_SAM,
	PROXREADERVERSIONINFO_OEM75_HSI,
	PROXREADERVERSIONINFO_OEM75_CORE,
	PROXREADERVERSIONINFO_OEM75_ADMIN,
	PROXREADERVERSIONINFO_OEM75_AUXPROX,
	PROXREADERVERSIONINFO_125KHZ_ALL,
	PROXREADERVERSIONINFO_LAST;

	/**
	 * Loops over values() and returns the first constant whose ordinal matches. Positions 0 to 7
	 * succeed and anything else returns null, so callers must check for null.
	 */
	public static ProxreaderVersionInfo intToEnum(int ordinal) {
		ProxreaderVersionInfo response = null;
		for(ProxreaderVersionInfo x: ProxreaderVersionInfo.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
