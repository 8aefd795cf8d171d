/*
 * Maps integer codes to event log formats by declaration position, so reordering the constants
 * changes the mapping.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum EventLogFormat {
    EVENTLOGFORMAT_COMPATIBILITY,
    EVENTLOGFORMAT_V2,
    EVENTLOGFORMAT_LAST;

    // Method for turning int values into enums
    public static EventLogFormat intToEnum(int ordinal) {
        EventLogFormat response = null;
        for (EventLogFormat x : EventLogFormat.values()) {
            // Code 1 yields V2, while 3 or -1 matches nothing and returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
