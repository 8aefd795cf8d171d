/*
 * Turns integer codes into source devices by position, from NONE at 0 through USB at 5.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum FromDevice {
    FROMDEVICE_NONE,
    FROMDEVICE_INTERNAL,
    FROMDEVICE_KEYPAD,
    FROMDEVICE_CONSOLE,
    FROMDEVICE_NETWORK,
    FROMDEVICE_USB,
    FROMDEVICE_LAST;

    // Method for turning int values into enums
    public static FromDevice intToEnum(int ordinal) {
        FromDevice response = null;
        for (FromDevice x : FromDevice.values()) {
            // Code 6 returns LAST, and larger or negative codes return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
