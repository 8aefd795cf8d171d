/*
 * Computes a 16-bit CRC over a slice of a byte array by folding each byte into one running value
 * with shift and XOR steps; the class holds no state and cannot be instantiated.
 */
package com.assaabloy.shared.dsr.sargent.util;

/**
 * CRC-16/CCITT over a part of a buffer, as used for R3 packets, firmware download frames and
 * send-expect files.
 */
public final class CRC16 {

    private CRC16() {
    }

    /**
     * Same computation as the HID reader UART frames (HIDReaderUARTFrameBuilder.calculateCRC16),
     * the one CRC-16 variant the code spells out: CCITT polynomial in reflected form, initial value
     * 0 (CRC-16/KERMIT), the result returned byte-swapped, so "123456789" gives 0x8921. Unlike that
     * copy, this one starts at offset.
     *
     * @return the 16-bit CRC of buf[offset] to buf[offset + length - 1]
     */
    public static int CRC16CCITT(final byte[] buf, final int offset, final int length) {
        // An empty range skips the loop, so the result is 0.
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= ByteUtils.unsignedByteToInt(buf[i]);
            crc = ((crc >> 8) | (crc << 8)) & 0xffff;
            crc ^= ((crc & 0xff00) << 4) & 0xffff;
            crc ^= (crc >> 8) >> 4;
            crc ^= (crc & 0xff00) >> 5;
        }
        // Swaps the two bytes of the running value, so a final register of 0x2189 comes out as
        // 0x8921.
        return (crc >> 8) + ((crc << 8) & 0xffff);
    }
}
