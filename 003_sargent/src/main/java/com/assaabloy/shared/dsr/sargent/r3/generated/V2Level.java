/*
 * Two levels plus a closing V2LEVEL_LAST marker, resolved from an int by ordinal.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum V2Level {
	V2LEVEL_HIGHEST,
	V2LEVEL_1,
	V2LEVEL_LAST;
	/**
	 * 0 gives V2LEVEL_HIGHEST and 2 gives V2LEVEL_LAST; anything else gives null.
	 */
	public static V2Level intToEnum(int ordinal) {
        V2Level response = null;
        for (V2Level x : V2Level.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
