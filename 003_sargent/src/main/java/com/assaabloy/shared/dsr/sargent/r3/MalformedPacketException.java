/*
 * Checked exception for packets that fail decoding; the two-argument constructor keeps the
 * underlying cause for stack traces.
 */
package com.assaabloy.shared.dsr.sargent.r3;

/**
 * Thrown when received bytes do not form a valid R3 packet (sigil, length, XLEN, CRC, encryption).
 */
public class MalformedPacketException extends Exception {

    private static final long serialVersionUID = 1L;

    public MalformedPacketException(final String message) {
        super(message);
    }

    public MalformedPacketException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
