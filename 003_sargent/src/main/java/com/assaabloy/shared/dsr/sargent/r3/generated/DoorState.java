/*
 * Enumerates door states with NONE at ordinal 0; intToEnum maps an int back to its constant by
 * position.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum DoorState {
    DOORSTATE_NONE,
    DOORSTATE_SECURED,
    DOORSTATE_DOORFORCED,
    DOORSTATE_KEYOVERRIDE,
    DOORSTATE_DOORAJAR,
    DOORSTATE_LAST;

    public static DoorState intToEnum(int n) {
        DoorState response = null;
        for (DoorState x: DoorState.values()) {
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        // Null when n is outside 0 to 5; for example 4 returns DOORSTATE_DOORAJAR.
        return response;
    }
}
