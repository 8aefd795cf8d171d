/*
 * Turns integer codes into client/server modes by position: 0 is CLIENT, 1 is SERVER and 2 is CLI.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommClientServerMode {
    NETCOMMCLIENTSERVERMODE_CLIENT,
    NETCOMMCLIENTSERVERMODE_SERVER,
    NETCOMMCLIENTSERVERMODE_CLI,
    NETCOMMCLIENTSERVERMODE_LAST;

    // Method for turning int values into enums
    public static NetcommClientServerMode intToEnum(int ordinal) {
        NetcommClientServerMode response = null;
        for (NetcommClientServerMode x : NetcommClientServerMode.values()) {
            // The loop stops at the first match, and codes above 3 or below 0 return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
