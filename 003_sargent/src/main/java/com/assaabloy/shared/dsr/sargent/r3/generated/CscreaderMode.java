/*
 * Lists reader modes, each found from an int by its declaration position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum CscreaderMode {
    CSCREADERMODE_PROX,
    CSCREADERMODE_CSN,
    CSCREADERMODE_MIFARE,
    CSCREADERMODE_DESFIRE,
    CSCREADERMODE_LAST;

    public static CscreaderMode intToEnum(int n) {
        CscreaderMode response = null;
        for (CscreaderMode x: CscreaderMode.values()) {
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        // Stays null when no ordinal matches, as for -1 or 5; intToEnum(3) yields
        // CSCREADERMODE_DESFIRE.
        return response;
    }
}
