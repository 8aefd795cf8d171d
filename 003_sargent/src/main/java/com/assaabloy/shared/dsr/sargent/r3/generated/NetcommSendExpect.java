/*
 * Lists five send-expect operations, CLEAR through FILE at ordinals 0 to 4, then LAST at 5;
 * intToEnum returns the constant whose ordinal equals its argument, or null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommSendExpect
{
    NETCOMMSENDEXPECT_CLEAR,
    NETCOMMSENDEXPECT_ADD,
    NETCOMMSENDEXPECT_BEGIN,
    NETCOMMSENDEXPECT_LOG,
    NETCOMMSENDEXPECT_FILE,
    NETCOMMSENDEXPECT_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // The scan checks all six constants, so a param outside 0 to 5 reaches this point still
        // null.
        return response;
    }      
}
