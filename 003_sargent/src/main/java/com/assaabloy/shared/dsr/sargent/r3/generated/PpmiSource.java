/*
 * Names the kinds of source an entry can come from, including NONE and a closing LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum PpmiSource {
	PPMISOURCE_NONE,
	PPMISOURCE_PIN,
	PPMISOURCE_PROX,
	PPMISOURCE_MAGCARD,
	PPMISOURCE_CSCREADER,
	PPMISOURCE_LAST;

	/**
	 * Maps 0 to 5 onto constants in declaration order; other values return null.
	 */
	public static PpmiSource intToEnum(int ordinal) {
		PpmiSource response = null;
		for(PpmiSource x: PpmiSource.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
