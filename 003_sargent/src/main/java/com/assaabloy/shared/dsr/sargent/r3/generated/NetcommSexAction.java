/*
 * Lists action codes from DONE at ordinal 0 through QUIET_TIME at 18, with LAST at 19, and
 * intToEnum converts an integer back by declaration position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommSexAction
{
    /**
     * DONE, not NONE, takes ordinal 0, so intToEnum(0) gives DONE and intToEnum(1) gives NONE.
     */
    NETCOMMSEXACTION_DONE,
    NETCOMMSEXACTION_NONE,
    NETCOMMSEXACTION_NEXT,
    NETCOMMSEXACTION_GOTO,
    NETCOMMSEXACTION_DELAY_ONLY,
    NETCOMMSEXACTION_ABORT,
    NETCOMMSEXACTION_RESET,
    NETCOMMSEXACTION_LOG_MESSAGE,
    NETCOMMSEXACTION_POWER_ENABLE,
    NETCOMMSEXACTION_POWER_DISABLE,
    NETCOMMSEXACTION_RESET_RELEASE,
    NETCOMMSEXACTION_RESET_ASSERT,
    NETCOMMSEXACTION_INTERFACE_UP,
    NETCOMMSEXACTION_INTERFACE_DOWN,
    NETCOMMSEXACTION_COMM_SESSION,
    NETCOMMSEXACTION_SEND_FILE,
    NETCOMMSEXACTION_BAUD_RATE,
    NETCOMMSEXACTION_SET_PACE,
    NETCOMMSEXACTION_QUIET_TIME,
    NETCOMMSEXACTION_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Any integer below 0 or above 19 returns null, so the result needs a null check before
        // use.
        return response;
    }      
}
