/*
 * Lists the file steps ERASE, OPEN, WRITE and CLOSE at ordinals 0 to 3, then LAST at 4; intToEnum
 * maps an integer to that constant or to null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommSexFile
{
    NETCOMMSEXFILE_ERASE,
    NETCOMMSEXFILE_OPEN,
    NETCOMMSEXFILE_WRITE,
    NETCOMMSEXFILE_CLOSE,
    NETCOMMSEXFILE_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexFile x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // For example, intToEnum(2) returns WRITE.
        return response;
    }      
}
