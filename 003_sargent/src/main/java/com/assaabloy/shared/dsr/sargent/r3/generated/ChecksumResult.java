package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum ChecksumResult {
    CHECKSUMRESULT_CONFIGURATIONNVRAM, // unsigned long
    CHECKSUMRESULT_EXCEPTIONS, // unsigned long
    CHECKSUMRESULT_EXCEPTIONGROUPS, // unsigned long
    CHECKSUMRESULT_TZCALENDARS, // unsigned long
    CHECKSUMRESULT_TIMEZONES, // unsigned long
    CHECKSUMRESULT_USERS, // unsigned long
    CHECKSUMRESULT_CACHELRU, // unsigned long
    CHECKSUMRESULT_LAST;

    /**
     * Matches declaration position, so 0 is CHECKSUMRESULT_CONFIGURATIONNVRAM, 7 is
     * CHECKSUMRESULT_LAST, and anything else returns null.
     */
    public static ChecksumResult intToEnum(int ordinal) {
        ChecksumResult response = null;
        for (ChecksumResult x : ChecksumResult.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
