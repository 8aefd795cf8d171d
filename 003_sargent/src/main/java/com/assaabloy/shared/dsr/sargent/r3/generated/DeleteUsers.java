/*
 * Selects which users a delete covers; intToEnum recovers a constant from an int by scanning
 * ordinals.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum DeleteUsers {
    DELETEUSERS_ALL,
    DELETEUSERS_CACHED,
    DELETEUSERS_LAST;

    public static DeleteUsers intToEnum(int n) {
        DeleteUsers response = null;
        for (DeleteUsers x: DeleteUsers.values()) {
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        // Only 0, 1 and 2 resolve; other inputs return null.
        return response;
    }
}
