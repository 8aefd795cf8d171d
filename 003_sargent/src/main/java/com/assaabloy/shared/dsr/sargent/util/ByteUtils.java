package com.assaabloy.shared.dsr.sargent.util;

import java.math.BigInteger;

public final class ByteUtils {
  private ByteUtils() {}

  /**
   * Use this method when to convert from big endian to decimal value
   * For example 0xff 0xff 0xff 0xff is 4294967295
   * @param b bytes to convert, big endian
   * @return a long containing decimal value
   */
  public static long unsignedIntToLong(final byte[] b) {
    // Each byte is masked with 0xFF so a negative byte adds no sign bits. The result runs from 0
    // to 4294967295, which is why a long is returned. Only b[0] to b[3] are read: extra bytes are
    // ignored and fewer than four throw ArrayIndexOutOfBoundsException.
    long l = 0;
    l |= b[0] & 0xFF;
    l <<= 8;
    l |= b[1] & 0xFF;
    l <<= 8;
    l |= b[2] & 0xFF;
    l <<= 8;
    l |= b[3] & 0xFF;
    return l;
  }

  /**
   * Converts a byte array to a decimal value represented as a BigInteger
   * Example array: [0x10, 0x0A, 0x7E, 0x3E, 0xB3, 0xA9, 0x45, 0x60,
   * 0xE8, 0xD1, 0x99, 0xDC, 0xE5, 0x7D, 0xD3, 0x9C,
   * 0xFA, 0x53, 0x80, 0xAE, 0xFD, 0x89, 0x5C, 0xD8,
   * 0x31, 0x73, 0x2C, 0x0D, 0x24, 0xFE, 0x3E, 0xBD]
   *
   * @param b bytes to convert, big endian
   * @return a BigInteger containing decimal value
   */
  public static BigInteger unsignedIntToBigInteger(final byte[] b) {
    // Any length is accepted and an empty array gives ZERO. The result is never negative because
    // every byte is masked, e.g. [0x01, 0x00] gives 256.
    BigInteger l = BigInteger.ZERO;
    for (int i = 0; i < b.length; i++) {
      l = l.shiftLeft(8);
      l = l.or(BigInteger.valueOf(0xff & b[i]));
    }
    return l;
  }

  /**
   * Use this method when to convert from big endian to decimal value
   * For example 0xff 0xff is 65535
   * @param b bytes to convert, big endian
   * @return a long containing decimal value
   */
  public static long unsignedShortToLong(final byte[] b) {
    // Only b[0] (high) and b[1] (low) are read, e.g. [0x12, 0x34] gives 4660.
    long l = 0;
    l |= b[0] & 0xFF;
    l <<= 8;
    l |= b[1] & 0xFF;
    return l;
  }

  public static int unsignedShortToIntInverseByteOrder(final byte[] b) {
    int i = 0;
    // b[1] is the high byte, so [0x34, 0x12] gives 0x1234 = 4660.
    i |= b[1] & 0xFF;
    i <<= 8;
    i |= b[0] & 0xFF;
    return i;
  }

  public static int unsignedShortToInt(final byte[] b) {
    int i = 0;
    i |= b[1] & 0xFF;
    i <<= 8;
    i |= b[0] & 0xFF;
    return i;
  }

  public static int unsignedByteToInt(final byte b) {
    return b & 0xFF;
  }

  /**
   * Use this method when to convert from decimal value to big endian byte array
   * For example: 4294967295 is 0xff 0xff 0xff 0xff
   */
  public static byte[] longToByteArray(final long value) {
    // Only the low 32 bits of value are kept, e.g. 0x100000001 gives 00 00 00 01.
    byte[] b = new byte[4];
    for (int i = 0; i < 4; i++) {
      int offset = 8 * i;
      b[3 - i] = (byte) (value >>> offset);
    }
    return b;
  }

  /**
   * Converts a BigInteger value to a 32 byte big endian array
   */
  public static byte[] bigIntToByteArray(final BigInteger value) {
    // The output is always 32 bytes and bits above 256 are dropped. byteValue takes the low 8 bits
    // of the two's complement form, so a negative value comes out padded with 0xFF.
    byte[] b = new byte[32];
    for (int i = 0; i < b.length; i++) {
      int offset = 8 * i;
      b[b.length-1 - i] = value.shiftRight(offset).byteValue();
    }
    return b;
  }

  /**
   * Use this method when to convert from decimal value to big endian byte array
   * For example 65535 is 0xff 0xff
   * @param i int to convert to byte array
   * @return a two byte big endian array
   */
  public static byte[] intToByteArray(final int i) {
    // Only the low 16 bits are kept, so 65536 gives 00 00.
    return new byte[] {(byte) ((i >> 8) & 0xFF), (byte) (i & 0xFF)};
  }

  /**
   * Use this method when to convert from decimal value to little endian byte array
   * For example: 4294967295 is 0xff 0xff 0xff 0xff
   */
  public static byte[] longToByteArrayInverseByteOrder(final long value) {
    // This truncates to 32 bits the same way as longToByteArray, then reverses the bytes, so 1
    // gives 01 00 00 00.
    byte[] b = longToByteArray(value);
    return new byte[] {b[3], b[2], b[1], b[0]};
  }

  /**
   * Use this method when to convert from decimal value to little endian byte array
   * For example 65535 is 0xff 0xff
   * @param i int to convert to byte array
   * @return a two byte little endian array
   */
  public static byte[] intToByteArrayInverseByteOrder(final int i) {
    return new byte[] {(byte) (i & 0xFF), (byte) ((i >> 8) & 0xFF)};
  }

  /**
   * Converts from little endian byte array to decimal value
   */
  public static Long byteArrayToLongInverseOrder(final byte[] b) {
    // Byte i is weighted by 256^i, e.g. [0x01, 0x02] gives 513. An empty array gives 0.
    long result = 0;
    for (int i = 0; i < b.length; i++) {
      result = result + ((b[i] & 0xffL) << (8 * i));
    }
    return Long.valueOf(result);
  }

  public static byte intToByte(final int i) {
    // Only the low 8 bits are kept, so 256 gives 0 and 255 gives the byte -1.
    return (byte) (i & 0xFF);
  }

  public static int signedByteToInt(final byte b) {
    if ((b & 0x8F) == 128) {
      return b & 0x7F;
    } else {
      return b & 0x7F;
    }
  }
  
  public static long unsignedShortToLongInverseByteOrder(final byte[] b) {
    long l = 0;
    l |= b[3] & 0xFF;
    l <<= 8;
    l |= b[2] & 0xFF;
    l <<= 8;
    l |= b[1] & 0xFF;
    l <<= 8;
    l |= b[0] & 0xFF;
    return l;
  }
}
