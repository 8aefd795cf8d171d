/*
 * Lists two DNS states followed by LAST, and intToEnum resolves an integer to the constant whose
 * ordinal equals it.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommDNSMode
{
    NETCOMMDNSMODE_DISABLED,
    NETCOMMDNSMODE_ENABLED,
    NETCOMMDNSMODE_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDNSMode intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDNSMode response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDNSMode x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // For example, intToEnum(1) gives ENABLED, while any value outside 0 to 2 falls through to
        // null.
        return response;
    }      
}
