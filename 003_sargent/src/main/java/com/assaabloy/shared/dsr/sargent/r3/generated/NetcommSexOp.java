/*
 * Lists operations from RECORD through FILE at ordinals 0 to 9, with LAST at 10, and intToEnum
 * resolves an integer by declaration position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommSexOp
{
    NETCOMMSEXOP_RECORD,
    NETCOMMSEXOP_PRE_ACTION,
    NETCOMMSEXOP_SEND,
    NETCOMMSEXOP_WAIT,
    NETCOMMSEXOP_TIMEOUT_ACTION,
    /**
     * Each expect slot has a STRING constant followed by its ACTION, giving ordinals 5 and 6 for
     * slot 1 and 7 and 8 for slot 2.
     */
    NETCOMMSEXOP_EXPECT1_STRING,
    NETCOMMSEXOP_EXPECT1_ACTION,
    NETCOMMSEXOP_EXPECT2_STRING,
    NETCOMMSEXOP_EXPECT2_ACTION,
    NETCOMMSEXOP_FILE,
    NETCOMMSEXOP_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Null when no constant has ordinal param.
        return response;
    }      
}
