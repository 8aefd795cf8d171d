/*
 * Same constants as V2Level but a separate type, so values don't convert between the two.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum VLevel {
	V2LEVEL_HIGHEST,
	V2LEVEL_1,
	V2LEVEL_LAST;
	/**
	 * 1 returns V2LEVEL_1; input outside 0 to 2 returns null.
	 */
	public static VLevel intToEnum(int ordinal) {
        VLevel response = null;
        for (VLevel x : VLevel.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
