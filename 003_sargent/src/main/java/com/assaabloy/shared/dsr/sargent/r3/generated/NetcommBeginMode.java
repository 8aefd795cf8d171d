/*
 * Turns integer codes into begin modes by position. There is no NONE constant, so 0 is ATTACH and
 * 1 is NOATTACH.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommBeginMode {
    NETCOMMBEGINMODE_ATTACH,
    NETCOMMBEGINMODE_NOATTACH,
    NETCOMMBEGINMODE_LAST;

    // Method for turning int values into enums
    public static NetcommBeginMode intToEnum(int ordinal) {
        NetcommBeginMode response = null;
        for (NetcommBeginMode x : NetcommBeginMode.values()) {
            // Codes other than 0, 1 or 2 return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
