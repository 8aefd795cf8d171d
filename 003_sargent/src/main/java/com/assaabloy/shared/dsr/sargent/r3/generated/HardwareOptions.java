/*
 * Defines hardware option bit flags, each carrying its own value, while intToEnum looks constants
 * up by declaration position rather than by that value.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum HardwareOptions {
    // Bit-mapped values
    HARDWAREOPTIONS_NONE(0),
    HARDWAREOPTIONS_CLOCK(1),
    HARDWAREOPTIONS_CONSOLE(2),
    HARDWAREOPTIONS_KEYPAD(4),
    HARDWAREOPTIONS_PROXREADER(8),
    HARDWAREOPTIONS_MAGREADER(16),
    HARDWAREOPTIONS_1WIRE(32),
    HARDWAREOPTIONS_WIFI(64),
    HARDWAREOPTIONS_RS485(128),
    HARDWAREOPTIONS_IR(256),
    HARDWAREOPTIONS_PUSHBUTTON(512),
    HARDWAREOPTIONS_WATCHDOG(1024),
    HARDWAREOPTIONS_CSCREADER(2048),
    HARDWAREOPTIONS_USB(4096),
    HARDWAREOPTIONS_AVAIL2000(8192),
    HARDWAREOPTIONS_AVAIL4000(16384),
    HARDWAREOPTIONS_AVAIL8000(32768),
    /**
     * Takes WIFI's value, 64, through the aliasing constructor, which works because WIFI is
     * declared and built earlier in the list.
     */
    HARDWAREOPTIONS_RADIO(HARDWAREOPTIONS_WIFI),
    HARDWAREOPTIONS_LAST(65535),
    ;

    private final int value;
    public static HardwareOptions intToEnum(int ordinal) {
        HardwareOptions response = null;
        for (HardwareOptions x : HardwareOptions.values()) {
            // Matches the ordinal, not value(): code 3 gives KEYPAD, whose value() is 4, and code
            // 17 gives RADIO.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
    HardwareOptions(int value) { this.value = value; }
    public int value() { return value; }
    // Support for "aliasing" the defines
    HardwareOptions(HardwareOptions enumeration) { value = enumeration.value(); }

};
