/*
 * Maps integer codes to four constants by declaration position, so codes 0 to 3 resolve and any
 * other value yields null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum RtcRecoveryMode {

	RTCRECOVERYMODE_NONE,
	RTCRECOVERYMODE_COMM,
	RTCRECOVERYMODE_ALARM,
	RTCRECOVERYMODE_LAST;

    /**
     * The scan compares each ordinal in turn; intToEnum(3) returns RTCRECOVERYMODE_LAST like any
     * other constant.
     */
    public static RtcRecoveryMode intToEnum(int ordinal){
        RtcRecoveryMode response = null;

        for(RtcRecoveryMode x : RtcRecoveryMode.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
