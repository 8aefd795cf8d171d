/*
 * Lists tunnel mode flags, each carrying a bit value read through value(). intToEnum, however,
 * looks up by declaration position, so intToEnum(2) yields RTS_MASK, whose value() is 1.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommOpenTunnelMode
{
    NETCOMMOPENTUNNELMODE_RTS_LOW(0),
    NETCOMMOPENTUNNELMODE_RTS_TOGGLE(1),
    /**
     * The masks reuse the flag bits: value & 1 isolates the RTS setting and value & 2 the
     * flow-control setting, so 3 gives 1 (TOGGLE) and 2 (OFF).
     */
    NETCOMMOPENTUNNELMODE_RTS_MASK(1),
    /**
     * Shares 0 with RTS_LOW, so a value of 0 alone cannot show which constant it came from.
     */
    NETCOMMOPENTUNNELMODE_FLOWCTRL_ON(0),
    NETCOMMOPENTUNNELMODE_FLOWCTRL_OFF(2),
    NETCOMMOPENTUNNELMODE_FLOWCTRL_MASK(2),
    NETCOMMOPENTUNNELMODE_LAST(4);
    
    private final int value;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommOpenTunnelMode intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommOpenTunnelMode response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommOpenTunnelMode x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        return response;
    }     
    private NetcommOpenTunnelMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
