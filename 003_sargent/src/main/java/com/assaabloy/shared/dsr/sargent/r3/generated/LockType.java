/*
 * Turns integer codes into lock types by position, from NONE at 0 to RELAY at 4.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum LockType {

    LOCKTYPE_NONE,
    LOCKTYPE_PWM,
    LOCKTYPE_ELECTRIC_STRIKE,
    LOCKTYPE_MAGNETIC_LOCK,
    LOCKTYPE_RELAY,

    LOCKTYPE_LAST;

    // Method for turning int values into enums
    public static LockType intToEnum(int ordinal) {
        LockType response = null;
        for (LockType x : LockType.values()) {
            // Code 5 gives LAST, and other unmatched codes return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
