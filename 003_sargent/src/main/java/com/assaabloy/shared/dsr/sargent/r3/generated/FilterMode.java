/*
 * Turns integer codes into filter modes by position: 0 is NORMAL and 1 is INVERT.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum FilterMode {

    FILTERMODE_NORMAL,
    FILTERMODE_INVERT,

    FILTERMODE_LAST;

    // Method for turning int values into enums
    public static FilterMode intToEnum(int ordinal) {
        FilterMode response = null;
        for (FilterMode x : FilterMode.values()) {
            // Any code other than 0, 1 or 2 (LAST) returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
