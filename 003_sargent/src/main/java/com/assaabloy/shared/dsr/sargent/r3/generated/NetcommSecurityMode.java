/*
 * Lists security modes, each with a numeric value() kept apart from its position. intToEnum
 * matches the position, so intToEnum(2) returns OPEN even though OPEN's value() is 1.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommSecurityMode
{
    NETCOMMSECURITYMODE_DISABLE(0),
    /**
     * DISABLE, AUTO and LAST all carry value 0, so mapping a value back to a constant cannot rely
     * on value() alone.
     */
    NETCOMMSECURITYMODE_AUTO(0),
    NETCOMMSECURITYMODE_OPEN(1),
    NETCOMMSECURITYMODE_WEP(2),
    NETCOMMSECURITYMODE_WEP64(3),
    NETCOMMSECURITYMODE_WEP128(4),
    NETCOMMSECURITYMODE_WPAPSK(5),
    NETCOMMSECURITYMODE_WPA2PSK(6),
    NETCOMMSECURITYMODE_WPAENTERPRISE(7),
    NETCOMMSECURITYMODE_WPA2ENTERPRISE(8),
    NETCOMMSECURITYMODE_WPA2AESTKIP(9),
    NETCOMMSECURITYMODE_LAST(0);
    
    /**
     * The constructor sets this once for each constant; the numbering starts at OPEN = 1 and ends
     * at WPA2AESTKIP = 9.
     */
    private final int value;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSecurityMode intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSecurityMode response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSecurityMode x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        return response;
    }     
    private NetcommSecurityMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
