/*
 * Stand-in for the maker's card-format library (com.assaabloy.dsr.cardformat), which no registry
 * serves. Written from its caller (ProxCardFactory) and the published layout of the 48-bit
 * Corporate 1000 card format.
 */
package com.assaabloy.dsr.cardformat;

/**
 * Encodes a 48-bit Corporate 1000 card. Bits are counted 1 to 48 from the first one sent: bit 1
 * is odd parity over all 48 bits, bit 2 even parity over bits 3-4, 6-7, ... 45-46, bits 3-24 the
 * 22-bit company id, bits 25-47 the 23-bit card number and bit 48 odd parity over bits 2-3, 5-6,
 * ... 44-45, 47.
 */
public final class CorporateThousand48 {

    private static final CorporateThousand48 INSTANCE = new CorporateThousand48();
    private static final int BITS = 48;

    private CorporateThousand48() {
    }

    public static CorporateThousand48 getInstance() {
        return INSTANCE;
    }

    /**
     * The card as lower-case hex: 12 digits, or 14 with the sentinel bit set above the 48 card
     * bits. The project passes 0 for the two int arguments in the middle, which this layout does
     * not use.
     */
    public String getHexString(int companyId, Long cardNumber, int arg2, int arg3, boolean sentinel) {
        if (companyId < 0 || companyId > 0x3FFFFF) {
            throw new IllegalArgumentException("Company id does not fit 22 bits: " + companyId);
        }
        if (cardNumber == null || cardNumber < 0 || cardNumber > 0x7FFFFFL) {
            throw new IllegalArgumentException("Card number does not fit 23 bits: " + cardNumber);
        }
        long bits = ((long) companyId << 24) | (cardNumber << 1);
        if (parity(bits, 3, 47, 2) % 2 != 0) {
            bits |= bit(2);
        }
        if (parity(bits, 2, 47, 1) % 2 == 0) {
            bits |= bit(48);
        }
        if (Long.bitCount(bits) % 2 == 0) {
            bits |= bit(1);
        }
        if (sentinel) {
            bits |= 1L << BITS;
        }
        return String.format(sentinel ? "%014x" : "%012x", bits);
    }

    /** Mask of card bit n (1 = first sent). */
    private static long bit(int n) {
        return 1L << (BITS - n);
    }

    /** Number of set bits from..to, leaving out every position p with p % 3 == skip. */
    private static int parity(long bits, int from, int to, int skip) {
        int count = 0;
        for (int n = from; n <= to; n++) {
            if (n % 3 != skip && (bits & bit(n)) != 0) {
                count++;
            }
        }
        return count;
    }
}
