/*
 * Lists ten EAP modes, with NONE first at ordinal 0 and LAST after them at ordinal 10, and
 * intToEnum resolves an integer to the constant at that position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommEAPMode
{
    NETCOMMEAPMODE_NONE,
    NETCOMMEAPMODE_FAST_MSCHAP,
    NETCOMMEAPMODE_FAST_GTC,
    NETCOMMEAPMODE_TLS_MSCHAP,
    NETCOMMEAPMODE_TLS_GTC,
    NETCOMMEAPMODE_TTLS_MSCHAP,
    NETCOMMEAPMODE_TTLS_GTC,
    NETCOMMEAPMODE_PEAP_MSCHAP,
    NETCOMMEAPMODE_PEAP_GTC,
    /**
     * TTLS_PAP comes after the PEAP pair at ordinal 9, so inserting modes before it renumbers it
     * for intToEnum.
     */
    NETCOMMEAPMODE_TTLS_PAP,
    NETCOMMEAPMODE_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommEAPMode intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommEAPMode response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommEAPMode x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Null when the loop finds no ordinal equal to param.
        return response;
    }      
}
