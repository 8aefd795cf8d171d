/*
 * Turns integer codes into local LED indicators by declaration position, from NONE at 0 to
 * POWERFAIL at 18.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum LocalLED {
    LOCALLED_NONE,
    LOCALLED_RADIOPOWER,
    LOCALLED_LOCKUNLOCKED,
    LOCALLED_I2CPOWER,
    LOCALLED_AUTHCONSOLE,
    LOCALLED_AUTHWIFI,
    LOCALLED_BATTERYLOW,
    LOCALLED_BATTERYDEAD,
    LOCALLED_PROXREADY,
    LOCALLED_APACQUIRED,
    LOCALLED_PASSMODE,
    LOCALLED_PROXREAD,
    LOCALLED_CONNECTED,
    LOCALLED_DPACCTSTIMER,
    LOCALLED_PFMCHARGING,
    LOCALLED_MAGREADY,
    LOCALLED_KEYPADREADY,
    LOCALLED_SLEEPING,
    LOCALLED_POWERFAIL,

    /**
     * Ordinal 19, one past POWERFAIL, so inserting an LED above it shifts this code and every
     * later one.
     */
    LOCALLED_LAST;

    // Method for turning int values into enums
    public static LocalLED intToEnum(int ordinal) {
        LocalLED response = null;
        for (LocalLED x : LocalLED.values()) {
            // Codes above 19 return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
