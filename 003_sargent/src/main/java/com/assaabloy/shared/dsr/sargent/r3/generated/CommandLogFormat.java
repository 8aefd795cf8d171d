/*
 * Names the command log formats, compatibility at 0, V2 at 1 and the end marker at 2; intToEnum
 * maps a position back and returns null for anything else.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum CommandLogFormat {
    COMMANDLOGFORMAT_COMPATIBILITY,
    COMMANDLOGFORMAT_V2, COMMANDLOGFORMAT_LAST;

    public static CommandLogFormat intToEnum(int ordinal) {
        CommandLogFormat response = null;
        for (CommandLogFormat x : CommandLogFormat.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
