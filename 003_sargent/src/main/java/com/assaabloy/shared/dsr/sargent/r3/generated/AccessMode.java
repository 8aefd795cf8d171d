/*
 * Lists user access modes and maps an integer back to a mode by its declared position, so the
 * constant order is the numeric encoding.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Possible access modes for users.
 *
 */
public enum AccessMode {
    ACCESSMODE_NONE,
    ACCESSMODE_PRIMARYONLY,
    ACCESSMODE_PRIMARYORAUX,
    ACCESSMODE_PRIMARYANDAUX,
    ACCESSMODE_PRIMARYTHENAUX,
    ACCESSMODE_RESERVED1,
    ACCESSMODE_RESERVED2,
    ACCESSMODE_GLOBAL, ACCESSMODE_LAST;

    /**
     * Returns null for any int outside 0..8.
     */
    public static AccessMode intToEnum(int ordinal) {
        AccessMode response = null;
        for (AccessMode x : AccessMode.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
