/*
 * Turns integer codes into event log special selections by position: 0 is NONE and 1 is ALL.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum EventLogSpecial {
    EVENTLOGSPECIAL_NONE,
    EVENTLOGSPECIAL_ALL,
    EVENTLOGSPECIAL_LAST;

    // Method for turning int values into enums
    public static EventLogSpecial intToEnum(int ordinal) {
        EventLogSpecial response = null;
        for (EventLogSpecial x : EventLogSpecial.values()) {
            // Codes outside 0 to 2 match no constant, so callers get null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
