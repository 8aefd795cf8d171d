/*
 * Names three load-key items, the OID, key and persistence, plus a closing LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ProxreaderConfigItemLoadKey {
	PROXREADERCONFIGITEMLOADKEY_OID,
	PROXREADERCONFIGITEMLOADKEY_KEY,
	PROXREADERCONFIGITEMLOADKEY_PERSISTENCE,
	PROXREADERCONFIGITEMLOADKEY_LAST;

	/**
	 * Searches values() by position: 0 gives PROXREADERCONFIGITEMLOADKEY_OID and 3 gives LAST,
	 * while out-of-range values return null.
	 */
	public static ProxreaderConfigItemLoadKey intToEnum(int ordinal) {
		ProxreaderConfigItemLoadKey response = null;
		for(ProxreaderConfigItemLoadKey x: ProxreaderConfigItemLoadKey.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
