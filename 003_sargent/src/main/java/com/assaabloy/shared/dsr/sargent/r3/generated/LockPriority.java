package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum LockPriority {

    // Results of comparing DPAC and administrative lockout priorities
    LOCKPRIORITY_NONE,
    LOCKPRIORITY_DPAC,
    LOCKPRIORITY_LOCK,

    LOCKPRIORITY_LAST;

    // Method for turning int values into enums
    public static LockPriority intToEnum(int ordinal) {
        // NONE is 0, DPAC 1, LOCK 2 and LAST 3. Any other value returns null.
        LockPriority response = null;
        for (LockPriority x : LockPriority.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
