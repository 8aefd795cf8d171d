/*
 * Turns integer codes into access point channels by declaration position, with NONE at 0 so each
 * channel's number equals its ordinal.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommAccessPointChannel {
    NETCOMMACCESSPOINTCHANNEL_NONE,
    NETCOMMACCESSPOINTCHANNEL_1,
    NETCOMMACCESSPOINTCHANNEL_2,
    NETCOMMACCESSPOINTCHANNEL_3,
    NETCOMMACCESSPOINTCHANNEL_4,
    NETCOMMACCESSPOINTCHANNEL_5,
    NETCOMMACCESSPOINTCHANNEL_6,
    NETCOMMACCESSPOINTCHANNEL_7,
    NETCOMMACCESSPOINTCHANNEL_8,
    NETCOMMACCESSPOINTCHANNEL_9,
    NETCOMMACCESSPOINTCHANNEL_10,
    NETCOMMACCESSPOINTCHANNEL_11,
    NETCOMMACCESSPOINTCHANNEL_12,
    NETCOMMACCESSPOINTCHANNEL_13,
    NETCOMMACCESSPOINTCHANNEL_14,
    /**
     * LAST sits at ordinal 15, one past channel 14.
     */
    NETCOMMACCESSPOINTCHANNEL_LAST;

    // Method for turning int values into enums
    public static NetcommAccessPointChannel intToEnum(int ordinal) {
        NetcommAccessPointChannel response = null;
        for (NetcommAccessPointChannel x : NetcommAccessPointChannel.values()) {
            // Code 6 yields NETCOMMACCESSPOINTCHANNEL_6, while 16 or a negative code matches
            // nothing and returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
