/*
 * Lists two log formats, COMPATIBILITY at ordinal 0 and V2 at 1, plus LAST at 2; intToEnum returns
 * the matching constant or null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetworkLogFormat
{
    NETWORKLOGFORMAT_COMPATIBILITY,
    NETWORKLOGFORMAT_V2,
    NETWORKLOGFORMAT_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetworkLogFormat intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetworkLogFormat response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetworkLogFormat x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // For example, intToEnum(1) gives V2 and intToEnum(3) gives null.
        return response;
    }      
}
