package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * How to operate the anti-tailgate support.
 *
 */
public enum AntiTailGating {
    /**
     * Disable anti-tailgate support.
     */
    ANTITAILGATING_OFF,

    /**
     * Engage anti-tailgate support on AccessGranted.
     */
    ANTITAILGATING_ONOPEN,

    /**
     * Engage anti-tailgate support on DoorClose.
     */
    ANTITAILGATING_ONCLOSE,

    /**
     * End-of-list marker.
     */
    ANTITAILGATING_LAST;

    /**
     * Returns ANTITAILGATING_LAST for 3 like any other constant, so only numbers outside 0 to 3
     * yield null.
     */
    public static AntiTailGating intToEnum(int ordinal) {
        AntiTailGating response = null;
        for (AntiTailGating x : AntiTailGating.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
