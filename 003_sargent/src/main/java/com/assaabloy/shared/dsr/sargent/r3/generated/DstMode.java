/*
 * Lists DST modes, each recoverable from its ordinal through intToEnum.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum DstMode {
    DSTMODE_NONE,
    DSTMODE_REPEATINGDOM,
    DSTMODE_REPEATINGDOW,
    DSTMODE_ONETIMEDOM,
    DSTMODE_ONETIMEDOW,
    DSTMODE_LAST;

    public static DstMode intToEnum(int n) {
        DstMode response = null;
        for (DstMode x: DstMode.values()) {
            // Ordinal 3 matches DSTMODE_ONETIMEDOM; values outside 0 to 5 leave response null.
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        return response;
    }
}
