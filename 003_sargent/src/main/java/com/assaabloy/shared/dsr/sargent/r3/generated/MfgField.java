package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Field codes follow declaration position, so MFGFIELD_IOPINS is 0 and MFGFIELD_PROXCARD is 17.
 * Reordering renumbers every later field.
 */
public enum MfgField {

    MFGFIELD_IOPINS,
    MFGFIELD_ADCS,
    MFGFIELD_HARDWAREID,
    MFGFIELD_CHECKPOINTLOG,
    MFGFIELD_CPUREGISTERS,
    MFGFIELD_TASKFLAGS,
    MFGFIELD_TIMERCHAIN,
    MFGFIELD_PEEKPOKE,
    MFGFIELD_LOCKSTATE,
    MFGFIELD_CAPABILITIES,
    MFGFIELD_DUMPM41T81,
    MFGFIELD_NVRAMCHECKSUMVALUE,
    MFGFIELD_CHECKSUMRESULTS,
    MFGFIELD_MORTISESTATELOG,
    MFGFIELD_MORTISEPINS, // Mortise connector IO pin test results
    MFGFIELD_KEYPADCHAR, // Keypresses
    MFGFIELD_MAGCARD,
    MFGFIELD_PROXCARD,  // Prox cards and CSC card events

    MFGFIELD_LAST;

    // Method for turning int values into enums
    public static MfgField intToEnum(int ordinal) {
        // Null outside 0..18, and 18 is MFGFIELD_LAST.
        MfgField response = null;
        for (MfgField x : MfgField.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
