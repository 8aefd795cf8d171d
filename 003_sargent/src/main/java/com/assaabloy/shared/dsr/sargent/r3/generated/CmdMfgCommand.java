package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Ordinal is the command number, so adding a command just before CMDMFG_LAST keeps existing
 * numbers, while inserting earlier renumbers every command after it.
 */
public enum CmdMfgCommand {
    CMDMFG_SETSERIALNUMBER, // Set the EEPROM serial number (8 chars). #SFPSETSERIALNUMBER Mfg data is a struct SETMFGSERIALNUM, respond with RESPREV_VALID
    CMDMFG_SETCRYPTKEY, // Set the encryption key. Mfg data is a struct SFPSETCRYPTKEY, respond with RESPREV_VALID
    CMDMFG_DUMPNVRAM, // Dump all the NV cells, used to be Range 1-7. Mfg data is a struct SFPDUMPRAM, respond with #CMFGRESDUMPNVRAM
    CMDMFG_TERMINAL, // Access to serial port directly.
    CMDMFG_REMOTEUNLOCK, // Mfg data is a struct SFPREMOTEUNLOCK, respond with RESPREV_VALID
    CMDMFG_AUXCTLRVERSION, // Get Aux Controller version and serial number. Respond with #CMFGRESAUXCTLRVERSION
    CMDMFG_IOPINS, // struct #IOPIN
    CMDMFG_ADCS, // struct #ADCCHECKAMEME
    CMDMFG_HARDWAREID, // struct #HWID
    CMDMFG_CHECKPOINTLOGDUMP, // struct LOGDUMPCHECKPOINT
    CMDMFG_CHECKPOINTLOGCLEAR, // clear the checkpoint log
    CMDMFG_READREGISTERS,
    CMDMFG_FORCEOPTIONS, // Manipulate force options, for send pass65 test. On Sargent, force options are save only during a shutdown. To test, we issue this command followed by a #CMDRESET Option is #OPTIONS_xxx
    CMDMFG_COMMUSER, // Set or remove user in the rowermgr's list for permission to use comm. Subcommand is one of #COMMUSER_xxx
    CMDMFG_DUMPKEYPAD, // dump #RESPONSE with the last 32 keypad presses.
    CMDMFG_BATTERYCHECK, // See #BATTERYCHECK, Temp/battery monitor.
    CMDMFG_RAMREFRESH,
    CMDMFG_TASKFLAGS,
    CMDMFG_TIMERCHAIN,
    CMDMFG_PEEKPOKE,
    CMDMFG_LOCKSTATE,
    CMDMFG_CAPABILITIES,
    CMDMFG_DUMPM41T81,
    CMDMFG_DEBUGLOGDUMP,
    CMDMFG_DEBUGLOGCLEAR,
    CMDMFG_TESTWDT,
    CMDMFG_QUERYCKSUM,
    CMDMFG_VALIDATECHECKSUMS,
    CMDMFG_REBUILDLRUCACHE,
    CMDMFG_TZUPDATE,
    CMDMFG_TESTPRESERVE,
    CMDMFG_MORTISESTATELOGDUMP,
    CMDMFG_MORTISESTATELOGCLEAR,
    CMDMFG_MORTISEPINS,
    CMDMFG_HALTANDCATCHFIRE,
    CMDMFG_LAST;

    /**
     * Scans all 36 constants on each call; 35 returns CMDMFG_LAST, and anything outside 0 to 35
     * returns null.
     */
    public static CmdMfgCommand intToEnum(int ordinal) {
        CmdMfgCommand response = null;
        for (CmdMfgCommand x : CmdMfgCommand.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
