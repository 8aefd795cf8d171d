package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum FilterSelect {

    // Used for Filters (as opposed to masks)
    FILTERSELECT_RECORDING,
    FILTERSELECT_REPORTING,

    FILTERSELECT_LAST;

    // Method for turning int values into enums
    public static FilterSelect intToEnum(int ordinal) {
        // Recording is 0 and reporting is 1. 2 is FILTERSELECT_LAST and other values give null.
        FilterSelect response = null;
        for (FilterSelect x : FilterSelect.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
