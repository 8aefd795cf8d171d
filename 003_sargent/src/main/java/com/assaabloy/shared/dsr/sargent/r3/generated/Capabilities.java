package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Ordinals 0 to 11 select a capability whose trailing comment gives the width of its reported
 * value; CAPABILITIES_LAST is 12.
 */
public enum Capabilities {
    CAPABILITIES_USERS, // All fields are number of users in decimal. unsigned short
    CAPABILITIES_TIMEZONES, // unsigned short
    CAPABILITIES_EXCEPTIONS, // unsigned short
    CAPABILITIES_EXCEPTIONGROUPS, // unsigned short
    CAPABILITIES_EVENTLOG, // unsigned long
    CAPABILITIES_DECLINEDLOG, // unsigned long
    CAPABILITIES_ALARMLOG, // unsigned long
    CAPABILITIES_TOTALEVENTS, // unsigned long
    CAPABILITIES_PROXCARDDESCRIPTORS, // Bitmap of prox card technologies supported, see #PCFLAGS. unsigned short
    CAPABILITIES_NETWORKLOG, // unsigned long
    CAPABILITIES_COMMANDLOG, // unsigned long
    CAPABILITIES_USAGELOG, // unsigned long
    CAPABILITIES_LAST;

    /**
     * Any number outside 0 to 12 returns null, and 12 returns the LAST marker.
     */
    public static Capabilities intToEnum(int ordinal) {
        Capabilities response = null;
        for (Capabilities x : Capabilities.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }

}
