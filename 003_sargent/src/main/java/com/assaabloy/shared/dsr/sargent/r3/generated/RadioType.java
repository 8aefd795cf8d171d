/*
 * Names the supported radio models, with NONE at position 0 and a closing LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum RadioType {
	RADIOTYPE_NONE,
	RADIOTYPE_WIPORTNR,
	RADIOTYPE_DPAC80211B,
	RADIOTYPE_DPAC80211BG,
	RADIOTYPE_GS1500M,
	RADIOTYPE_GS2011M,
	RADIOTYPE_LAST;

	/**
	 * Maps 0 to 6 onto constants in declaration order, so 5 gives RADIOTYPE_GS2011M; other values
	 * return null.
	 */
	public static RadioType intToEnum(int ordinal) {
		RadioType response = null;
		for(RadioType x: RadioType.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
