/*
 * Turns integer codes into authentication modes by position: 0 is NONE, 1 is OPEN and 2 is SHARED.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommAuthenticationMode {
    NETCOMMAUTHENTICATIONMODE_NONE,
    NETCOMMAUTHENTICATIONMODE_OPEN,
    NETCOMMAUTHENTICATIONMODE_SHARED,
    NETCOMMAUTHENTICATIONMODE_LAST;

    // Method for turning int values into enums
    public static NetcommAuthenticationMode intToEnum(int ordinal) {
        NetcommAuthenticationMode response = null;
        for (NetcommAuthenticationMode x : NetcommAuthenticationMode.values()) {
            // Code 3 gives the LAST marker, and codes outside 0 to 3 return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
