/*
 * Names which side, host or lock, starts contact, plus a closing LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum RadioMode {
	RADIOMODE_HOSTINITIATED,
	RADIOMODE_LOCKINITIATED,
	RADIOMODE_LAST;

	/**
	 * Maps 0 to 2 onto constants; other values return null.
	 */
	public static RadioMode intToEnum(int ordinal) {
		RadioMode response = null;
		for(RadioMode x: RadioMode.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
