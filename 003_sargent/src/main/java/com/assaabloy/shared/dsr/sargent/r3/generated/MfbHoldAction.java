/*
 * Turns integer codes into hold actions by position: 0 is NONE, 1 is CANCELPRIVACY and 2 is LAST.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum MfbHoldAction {
    MFBHOLDACTION_NONE,
    MFBHOLDACTION_CANCELPRIVACY,
    MFBHOLDACTION_LAST;

    // Method for turning int values into enums
    public static MfbHoldAction intToEnum(int ordinal) {
        MfbHoldAction response = null;
        for (MfbHoldAction x : MfbHoldAction.values()) {
            // Any other code returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
