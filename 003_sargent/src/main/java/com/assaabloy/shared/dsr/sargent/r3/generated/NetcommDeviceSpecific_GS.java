/*
 * Lists two modes, RUNMODE at ordinal 0 and PGMMODE at 1, plus LAST at 2; intToEnum maps those
 * integers back and gives null otherwise.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommDeviceSpecific_GS
{
    NETCOMMDEVICESPECIFIC_GS_RUNMODE,
    NETCOMMDEVICESPECIFIC_GS_PGMMODE,
    NETCOMMDEVICESPECIFIC_GS_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_GS intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_GS response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_GS x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // For example, intToEnum(1) returns PGMMODE and intToEnum(5) returns null.
        return response;
    }      
}
