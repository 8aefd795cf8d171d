/*
 * Holds only the LAST constant, so intToEnum finds a match only for 0 and returns null for every
 * other integer.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommDeviceSpecific_DPAC
{
    /**
     * The sole constant has ordinal 0.
     */
    NETCOMMDEVICESPECIFIC_DPAC_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_DPAC intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_DPAC response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceSpecific_DPAC x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        return response;
    }      
}
