/*
 * Lists eleven generic device commands plus LAST, and intToEnum turns an integer into the constant
 * at that declaration position, so each command's number is its place in this list.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommDeviceGeneric
{
    NETCOMMDEVICEGENERIC_OPENTUNNEL,
    NETCOMMDEVICEGENERIC_BAUDRATE9600,
    NETCOMMDEVICEGENERIC_BAUDRATE115200,
    NETCOMMDEVICEGENERIC_BAUDRATE230400,
    NETCOMMDEVICEGENERIC_BAUDRATE460800,
    NETCOMMDEVICEGENERIC_BAUDRATE921600,
    NETCOMMDEVICEGENERIC_POWERENABLE,
    NETCOMMDEVICEGENERIC_POWERDISABLE,
    NETCOMMDEVICEGENERIC_RESETRELEASE,
    NETCOMMDEVICEGENERIC_RESETASSERT,
    /**
     * Declared after the power and reset entries, so BAUDRATE38400 has ordinal 10 instead of
     * sitting beside the other baud rates; moving it would change what intToEnum returns.
     */
    NETCOMMDEVICEGENERIC_BAUDRATE38400,
    NETCOMMDEVICEGENERIC_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceGeneric intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceGeneric response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommDeviceGeneric x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Null for anything outside 0 to 11.
        return response;
    }      
}
