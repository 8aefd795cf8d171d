/*
 * Names the alarm log formats, compatibility at 0 and V2 at 1; intToEnum returns the format at a
 * given position, or null outside 0..2.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum AlarmLogFormat {
    ALARMLOGFORMAT_COMPATIBILITY,
    ALARMLOGFORMAT_V2, ALARMLOGFORMAT_LAST;

    public static AlarmLogFormat intToEnum(int ordinal) {
        AlarmLogFormat response = null;
        for (AlarmLogFormat x : AlarmLogFormat.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
