package com.assaabloy.shared.dsr.sargent.r3;

// Constants for various things in the DPAC2 R3 Communication
public class R3Constants {
    // packet indices
    public static final int PACKET_INDEX_SIGIL = 0;
    /**
     * Header order is sigil, address, packet number, length, encryption scheme; any IV and the
     * commands follow from index 5.
     */
    public static final int PACKET_INDEX_ADDRESS = 1;
    public static final int PACKET_INDEX_PKTNO = 2;
    public static final int PACKET_INDEX_LENGTH = 3;
    public static final int PACKET_INDEX_CRYPT = 4;
    public static final int PACKET_INDEX_PAYLOAD = 5;
    /**
     * Offsets from the end: XLEN is the last byte, and the CRC byte named low at end−3 precedes
     * the high one at end−2.
     */
    public static final int PACKET_INDEX_NEGATIVE_XLEN = 1; // relative to end of
                                                            // packet, i.e. is
                                                            // [ENDPOS -
                                                            // PACKET_INDEX_NEGATIVE_XLEN]
    public static final int PACKET_INDEX_NEGATIVE_CRCLO = 3; // relative to end
                                                             // of packet, i.e.
                                                             // is [ENDPOS -
                                                             // PACKET_INDEX_NEGATIVE_CRCLO]
    public static final int PACKET_INDEX_NEGATIVE_CRCHI = 2; // relative to end
                                                             // of packet, i.e.
                                                             // is [ENDPOS -
                                                             // PACKET_INDEX_NEGATIVE_CRCHI]
    
    public static final int PACKET_LENGTH_CRC = 2;
    public static final int PACKET_LENGTH_XLEN = 1;
    /**
     * The header count excludes any IV.
     */
    public static final int PACKET_LENGTH_HEADER = 5;
    public static final int PACKET_LENGTH_TRAILER = PACKET_LENGTH_XLEN + PACKET_LENGTH_CRC;
    // this value is calulated as follows:
    // PACKET_LENGTH_HEADER + PACKET_LENGTH_TRAILER (8 bytes) + min length of
    // commands (2 bytes)
    // i.e. 2 + 8 = 10
    public static final int PACKET_LENGTH_MIN = PACKET_LENGTH_HEADER + PACKET_LENGTH_TRAILER + 2;
    /**
     * The length byte can express at most 255 total bytes, since 0xff wraps to 0.
     */
    public static final int PACKET_LENGTH_MAX = 128;
    
    // datetime (data)
    public static final int SIZE_DATE_NOSECOND = 5;
    /**
     * Date lengths in bytes: 5 without seconds, 6 without day of week, 7 full.
     */
    public static final int SIZE_DATE_NODAYOFWEEK = 6;
    public static final int SIZE_DATE_FULL = 7;
    
    // command indices
    public static final int CMD_INDEX_LENGTH = 0;
    
    /**
     * Indices 2 and 3 each carry two names; which meaning applies depends on the command.
     */
    public static final int CMD_INDEX_RESPONSE_TYPE = 2;
    public static final int CMD_INDEX_EXTENDED_RESPONSE_TYPE_NO = 2;
    public static final int CMD_INDEX_CMD_COMMAND = 3;
    public static final int CMD_INDEX_UPSTREAM_COMMAND = 3;
    
    // response lengths
    public static final int RESPONSE_LENGTH_RESPONSETYPE_HASDATA = 4;
    public static final int RESPONSE_LENGTH_RESPONSETYPE_OK = 4;
    public static final int RESPONSE_LENGTH_RESPONSETYPE_ERROR = 4;
    public static final int RESPONSE_LENGTH_RESPONSETYPE_EARLY_ACK = 4;
    public static final int RESPONSE_LENGTH_EXTENDED = 1;
    
    // command payloads
    public static final int COMMAND_INDEX_PAYLOAD = 2;
    
    // upstream flags offsets in a byte array
    public static final int UPSTREAMFIELD_INDEX_LENGTH = 0;
    /**
     * An upstream field is a length byte, the field id, then its data.
     */
    public static final int UPSTREAMFIELD_INDEX_UPSTREAMFIELD = 1;
    public static final int UPSTREAMFIELD_INDEX_DATA = 2;
    
    // config item offsets in a byte array
    public static final int CONFIG_ITEM_INDEX_SIZE = 0;
    /**
     * Declared out of order: the item id is at 1 and its data type at 2, then the payload.
     */
    public static final int CONFIG_ITEM_INDEX_DATATYPE = 2;
    public static final int CONFIG_ITEM_INDEX_CONFIGITEM = 1;
    public static final int CONFIG_ITEM_INDEX_PAYLOAD = 3;
    
    // voltage conversion. On can calculate the voltage by multiplying this
    // value by the
    // ADC measure.
    public static final double VOLTAGE_PER_BIT = 0.0415;
    
    // MfgCommand ADCS
    public static final int MFGFIELD_ADCS_BATTERY_INDEX = 2;
    /**
     * An ADC reading times VOLTAGE_PER_BIT gives volts, e.g. 100 × 0.0415 = 4.15 V.
     */
    public static final int MFGFIELD_ADCS_AUXILIARY_INDEX = 3;
    // MfgCommand LockState flag bits
    public static final int MFGFIELD_LOCKSTATE_FLAGS_INDEX = 2;
}
