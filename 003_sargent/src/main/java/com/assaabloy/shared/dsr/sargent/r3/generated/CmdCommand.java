/*
 * Enumerates the command codes, from CMD_RESPONSE at 0 to the CMD_LAST end marker at 44, and
 * converts an integer into the command at that position. Codes are declared positions, so
 * inserting, removing or reordering any constant shifts every code after it. This includes the
 * placeholders CMD_NOT_USED_1 and CMD_RESERVEDCOMMAND.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum CmdCommand {
    CMD_RESPONSE,
    CMD_HANDSHAKE,
    CMD_KILLSESSION,
    CMD_QUERYSERIALNUMBER,
    CMD_QUERYVERSION,
    CMD_SETDATETIME,
    CMD_QUERYDATETIME,
    CMD_SETCONFIG,
    CMD_GETCONFIG,
    CMD_MANAGEUSER,
    CMD_DELETEUSERS,
    CMD_DEFINEEXCEPTION,
    CMD_DEFINEEXCEPTIONGROUP,
    CMD_DEFINECALENDAR,
    CMD_DEFINETIMEZONE,
    CMD_RMTAUTHRETRY,
    CMD_FILTERS,
    CMD_ALARMCONFIGURE,
    CMD_EVENTLOGDUMP,
    CMD_DECLINEDLOGDUMP,
    CMD_ALARMLOGDUMP,
    CMD_DOWNLOADFIRMWARE,
    CMD_DOWNLOADFIRMWARETIMEOUT,
    CMD_POWERTABLESELECTION,
    CMD_CLEARNVRAM,
    CMD_DPAC,
    CMD_SELFTEST,
    CMD_RESET,
    CMD_LOGWRITE,
    CMD_MFGCOMMAND,
    CMD_NVRAMBACKUP,
    CMD_EXTENDEDRESPONSE,
    CMD_NETCOMMCONFIG,
    CMD_PROXREADERCONFIG,
    CMD_SYSTEMCONFIG,
    CMD_COMMANDLOGDUMP,
    CMD_NETWORKLOGDUMP,
    CMD_SYSTEMINFO,
    CMD_USAGELOGDUMP,
    CMD_RESERVEDCOMMAND,
    CMD_CREDENTIALCTRLCONFIG,
    CMD_NOT_USED_1,
    CMD_GET_DPAC_INFO,
    CMD_SET_DPAC_EXP_VERSION,
    CMD_LAST;

    /**
     * Searches values() linearly: 4 returns CMD_QUERYVERSION, while negatives or 45 and above
     * return null.
     */
    public static CmdCommand intToEnum(int ordinal) {
        CmdCommand response = null;
        for (CmdCommand x : CmdCommand.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
