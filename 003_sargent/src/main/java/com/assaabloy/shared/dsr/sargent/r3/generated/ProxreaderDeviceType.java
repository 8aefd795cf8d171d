/*
 * Names the reader device types, starting with NONE at position 0 and ending with LAST.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ProxreaderDeviceType {
	PROXREADERDEVICETYPE_NONE,
	PROXREADERDEVICETYPE_125KHZ,
	PROXREADERDEVICETYPE_OEM75,
	PROXREADERDEVICETYPE_SE32,
	PROXREADERDEVICETYPE_LAST;

	/**
	 * Maps 0 to 4 onto constants, so an unknown stored value of 5 or more returns null.
	 */
	public static ProxreaderDeviceType intToEnum(int ordinal) {
		ProxreaderDeviceType response = null;
		for(ProxreaderDeviceType x: ProxreaderDeviceType.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
