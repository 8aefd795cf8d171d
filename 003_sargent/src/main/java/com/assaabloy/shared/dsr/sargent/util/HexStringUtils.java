package com.assaabloy.shared.dsr.sargent.util;

import java.math.BigInteger;

/**
 * Utility class for interpreting hexidecimal strings.
 *
 */
public final class HexStringUtils {
	private HexStringUtils() {}
	
	/**
	 * This is valid only for 0 to 15 and produces lowercase digits.
	 */
	private static char nybbleToChar(int nybble) {
		if (nybble >= 0 && nybble <= 9) {
			return (char) ('0' + (char)nybble);
		}
		return (char) ('a' + (char)nybble - 10);
	}
	
	public static String toHex(final byte src) {
		// Masking with 0xF0 before the shift avoids sign extension, e.g. (byte) 0xA5 gives "a5".
		return "" + nybbleToChar((src & 0xF0) >> 4)  + nybbleToChar((src & 0x0F));
	}

	/**
	 * Returns length bytes of the given byte array, 
	 * starting at the given offset, converted to a hex string.
	 * 
	 * @param separator, use for easier interpretation, for instance ";" or " "
	 * @param src is the byte array to convert to hex
	 * @param offset in src, where to start
	 * @param length number of bytes to convert
	 * @return the hex string
	 */
	public static String toHex(byte[] src, int offset, int length, String separator) {
		StringBuilder buffer = new StringBuilder();
		int i;
		for (i = 0; i < length - 1 && offset + i < src.length - 1; i++) {
			buffer.append(toHex(src[offset + i]));
			// The separator goes between bytes, never after the last one.
			if(separator != null){
			    buffer.append(separator);
			}
		}
		buffer.append(toHex(src[offset + i]));
		return buffer.toString();
	}
	
	public static String toHex(byte[] src) {
        // Null or empty input returns "" before the range method reads src[0].
        if (src == null) {
            return "";
        }
		if (src.length == 0) {
			return "";
		}
		return toHex(src, 0, src.length, "");
	}

	public static String toHex(byte[] src, String separator) {
		if (src.length == 0) {
			return "";
		}
		return toHex(src, 0, src.length, separator);
	}
	
	public static byte[] toByteArray(String hexString) {
		if (hexString == null){
			throw new IllegalArgumentException("Given hex string was null");
		}
		// Each pair of characters becomes one byte and an odd last character is ignored, e.g.
		// "0a1B" gives {0x0A, 0x1B}. Non-hex text throws NumberFormatException, and values above
		// 0x7F wrap to negative bytes.
		byte [] bytes = new byte [hexString.length() / 2];
        for (int i=0, h=0; i<bytes.length; i++, h = h+2) {
            String st = hexString.substring(h, h + 2);
            bytes [i] = (byte) Integer.parseInt (st, 16);
        }
		return bytes;
	}

    public static byte[] toByteArray(String hexString, String divider) {
        // divider is a regular expression, so "." or "|" must be escaped.
        return toByteArray(hexString.replaceAll(divider, ""));
    }
    
    public static String toHex(final String arg) {
        // Signum 1 reads the text bytes as unsigned. Leading zeros of the whole number vanish, so
        // "\n" gives "a", and an empty string gives "0".
        return String.format("%x", new BigInteger(1, arg.getBytes()));
    }
}
