/*
 * Turns integer codes into force items by declaration position. There is no NONE constant, so code
 * 0 is FORCEITEM_RADIOPOWER and 26 is FORCEITEM_MAGCARDDATA.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ForceItem {
    FORCEITEM_RADIOPOWER,
    FORCEITEM_RADIOENABLE,
    FORCEITEM_LEDRED,
    FORCEITEM_LEDGREEN,
    FORCEITEM_LEDYELLOW,
    FORCEITEM_PIEZO,
    FORCEITEM_MAGPOWER,
    FORCEITEM_MAGLEDA,
    FORCEITEM_MAGLEDB,
    FORCEITEM_PROXPOWER,
    FORCEITEM_PROXPING,
    FORCEITEM_PROXMODE,
    FORCEITEM_I2CPOWER,
    FORCEITEM_MOTORARUN,
    FORCEITEM_MOTORBRUN,
    FORCEITEM_VMON,
    FORCEITEM_PROX,
    FORCEITEM_MORTISETEST,
    FORCEITEM_KEYPADTEST,
    FORCEITEM_MAGTEST,
    FORCEITEM_PROXTEST,
    FORCEITEM_CSCREADERPOWER,
    FORCEITEM_CSCREADERRESET,
    FORCEITEM_CLOCKINTS,
    FORCEITEM_90MALOAD,
    FORCEITEM_MAGCARDSTROBE,
    FORCEITEM_MAGCARDDATA,

    /**
     * LAST takes ordinal 27, one past the final real item.
     */
    FORCEITEM_LAST;

    // Method for turning int values into enums
    public static ForceItem intToEnum(int ordinal) {
        // Stays null unless some constant's ordinal equals the code.
        ForceItem response = null;
        for (ForceItem x : ForceItem.values()) {
            // Scans all 28 constants in order, and codes above 27 or below 0 match nothing and
            // return null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
