/*
 * Enumerates alarm identifiers, from ALARMID_NONE at 0 to the ALARMID_LAST end marker at 18;
 * intToEnum turns an integer into the identifier at that position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum AlarmID {
    ALARMID_NONE,
    ALARMID_VALIDIN,
    ALARMID_DENIEDACCESS,
    ALARMID_SECURED,
    ALARMID_DOORFORCED,
    ALARMID_KEYOVERRIDE,
    ALARMID_INVALIDENTRY,
    ALARMID_DOORAJAR,
    ALARMID_LOWBATTERY,
    ALARMID_RXHELD,
    ALARMID_SETTIME,
    ALARMID_TAMPERALARM,
    ALARMID_TAMPERRESTORE,
    ALARMID_DOOROPEN,
    ALARMID_DOORCLOSE,
    ALARMID_DOOREXIT,
    ALARMID_HARDWAREFAILURE,
    ALARMID_HARVEST, ALARMID_LAST;

    /**
     * Scans values() in order, so 9 yields ALARMID_RXHELD; negatives or 19 and above yield null,
     * which callers must handle.
     */
    public static AlarmID intToEnum(int ordinal) {
        AlarmID response = null;
        for (AlarmID x : AlarmID.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
