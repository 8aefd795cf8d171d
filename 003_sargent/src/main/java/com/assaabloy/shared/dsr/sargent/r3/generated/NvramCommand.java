/*
 * Lists three commands, BACKUP, ERASE and RESTORE at ordinals 0 to 2, plus LAST at 3; intToEnum
 * maps an integer back or returns null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NvramCommand
{
    NVRAMCOMMAND_BACKUP,
    NVRAMCOMMAND_ERASE,
    NVRAMCOMMAND_RESTORE,
    NVRAMCOMMAND_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NvramCommand intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NvramCommand response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NvramCommand x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Null for any param outside 0 to 3.
        return response;
    }      
}
