/*
 * Lists the LED choices for clearing NVRAM; the values form a two-bit mask in which BOTH (3) is
 * PRIVACY (1) ORed with READER (2).
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ClearNVRAMLEDs {
    CLEARNVRAMLEDS_NONE(0),
    CLEARNVRAMLEDS_PRIVACY(1),
    CLEARNVRAMLEDS_READER(2),
    CLEARNVRAMLEDS_BOTH(3);

    private final int value;

    /**
     * Each value here equals its ordinal, so lookup by position also matches by value:
     * intToEnum(3) returns CLEARNVRAMLEDS_BOTH, and inputs outside 0..3 return null.
     */
    public static ClearNVRAMLEDs intToEnum(int ordinal) {
        ClearNVRAMLEDs response = null;
        for (ClearNVRAMLEDs x : ClearNVRAMLEDs.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }

    ClearNVRAMLEDs(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    ClearNVRAMLEDs(ClearNVRAMLEDs enumeration) {
        value = enumeration.value();
    }

}
