/*
 * Lists two DHCP states plus a trailing LAST constant, and intToEnum maps a declaration position
 * (0, 1 or 2) back to its constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommDHCPMode
{
    NETCOMMDHCPMODE_DISABLED,
    NETCOMMDHCPMODE_ENABLED,
    NETCOMMDHCPMODE_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDHCPMode intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDHCPMode response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDHCPMode x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Stays null when param matches no ordinal, such as -1 or 3.
        return response;
    }      
}
