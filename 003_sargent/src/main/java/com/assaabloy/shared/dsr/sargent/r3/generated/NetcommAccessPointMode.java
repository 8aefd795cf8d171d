/*
 * Turns integer codes into access point modes by position: 0 is NONE, 1 is INFRASTRUCTURE and 2 is
 * ADHOC.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommAccessPointMode {
    NETCOMMACCESSPOINTMODE_NONE,
    NETCOMMACCESSPOINTMODE_INFRASTRUCTURE,
    NETCOMMACCESSPOINTMODE_ADHOC,
    NETCOMMACCESSPOINTMODE_LAST;

    // Method for turning int values into enums
    public static NetcommAccessPointMode intToEnum(int ordinal) {
        NetcommAccessPointMode response = null;
        for (NetcommAccessPointMode x : NetcommAccessPointMode.values()) {
            // Code 3 yields LAST, and any other code returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
