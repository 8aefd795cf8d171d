/*
 * Names declined-log formats, each identified by its ordinal; intToEnum maps 0 to COMPATIBILITY
 * and 1 to V2.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum DeclinedLogFormat {
    DECLINEDLOGFORMAT_COMPATIBILITY,
    DECLINEDLOGFORMAT_V2,
    DECLINEDLOGFORMAT_LAST;

    public static DeclinedLogFormat intToEnum(int n) {
        DeclinedLogFormat response = null;
        for (DeclinedLogFormat x: DeclinedLogFormat.values()) {
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        // Any value past 2, or a negative one, returns null.
        return response;
    }
}
