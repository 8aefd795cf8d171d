/*
 * Lists clear-option flags, each holding a single bit or a mask through value(). intToEnum looks
 * up by declaration position instead, so intToEnum(4) gives EXCEPTIONGROUPS with value 8, and
 * intToEnum(16) gives MASK.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NvramClearOptions
{
    NVRAMCLEAROPTIONS_NONE(0),
    NVRAMCLEAROPTIONS_CFGINSTALLER(1),
    NVRAMCLEAROPTIONS_CFGADMIN(2),
    NVRAMCLEAROPTIONS_EXCEPTIONS(4),
    NVRAMCLEAROPTIONS_EXCEPTIONGROUPS(8),
    NVRAMCLEAROPTIONS_CALENDARS(16),
    NVRAMCLEAROPTIONS_TIMEZONES(32),
    NVRAMCLEAROPTIONS_FILTERS(64),
    NVRAMCLEAROPTIONS_EVENTLOG(128),
    NVRAMCLEAROPTIONS_USERDATA(256),
    NVRAMCLEAROPTIONS_DECLINEDLOG(512),
    NVRAMCLEAROPTIONS_ALARMLOG(1024),
    NVRAMCLEAROPTIONS_LRUCACHE(2048),
    NVRAMCLEAROPTIONS_DBHASH(4096),
    NVRAMCLEAROPTIONS_CFGSYSTEM(8192),
    NVRAMCLEAROPTIONS_AVAIL14(16384),
    /**
     * MASK and ALL both equal 32767, the sum of 1 through 16384, which covers bits 0 to 14.
     */
    NVRAMCLEAROPTIONS_MASK(32767),
    NVRAMCLEAROPTIONS_ALL(32767),
    /**
     * Bit 15 lies outside both MASK (bits 0 to 14) and EXTENDED_MASK (bits 16 to 31).
     */
    NVRAMCLEAROPTIONS_USEBACKUP(32768),
    NVRAMCLEAROPTIONS_CFGPERSISTENT(65536),
    NVRAMCLEAROPTIONS_INSTALLERTEXT(131072),
    NVRAMCLEAROPTIONS_PROXCARDDESCRIPTORS(262144),
    NVRAMCLEAROPTIONS_COMMANDLOG(524288),
    NVRAMCLEAROPTIONS_BOOTLOG(1048576),
    NVRAMCLEAROPTIONS_NETWORKLOG(2097152),
    NVRAMCLEAROPTIONS_USAGELOG(4194304),
    NVRAMCLEAROPTIONS_AVAIL23(8388608),
    NVRAMCLEAROPTIONS_AVAIL24(16777216),
    NVRAMCLEAROPTIONS_AVAIL25(33554432),
    NVRAMCLEAROPTIONS_AVAIL26(67108864),
    NVRAMCLEAROPTIONS_AVAIL27(134217728),
    NVRAMCLEAROPTIONS_AVAIL28(268435456),
    NVRAMCLEAROPTIONS_AVAIL29(536870912),
    NVRAMCLEAROPTIONS_AVAIL30(1073741824),
    /**
     * Integer.MIN_VALUE is bit 31, the sign bit, so any int containing this flag is negative.
     */
    NVRAMCLEAROPTIONS_FIRMWARE(Integer.MIN_VALUE),
    /**
     * In two's complement, -65536 is 0xFFFF0000, which covers bits 16 to 31, from CFGPERSISTENT up
     * to FIRMWARE.
     */
    NVRAMCLEAROPTIONS_EXTENDED_MASK(-65536),
    /**
     * Equals 2147483647 minus 32768, which is bits 0 to 30 except bit 15, so it leaves out
     * USEBACKUP and FIRMWARE.
     */
    NVRAMCLEAROPTIONS_EXTENDED_ALL(2147450879);
    
    /**
     * Holds the flag bits written by the constructor and returned unchanged by value().
     */
    private final int value;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        return response;
    }     
    private NvramClearOptions(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
