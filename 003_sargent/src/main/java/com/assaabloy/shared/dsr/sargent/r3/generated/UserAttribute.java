/*
 * Per-bit user attribute flags where each constant holds one mask bit in value(), so several can
 * share one int, and USERATTRIBUTE_NONE holds zero. intToEnum looks constants up by declaration
 * position, not by mask.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum UserAttribute {
	/**
	 * 0x80000000 is the int sign bit, so value() for USERATTRIBUTE_MASTER is negative
	 * (Integer.MIN_VALUE).
	 */
	USERATTRIBUTE_MASTER ( 0x80000000 ),
	USERATTRIBUTE_EMERGENCY ( 0x40000000 ),
	USERATTRIBUTE_SUPERVISOR ( 0x20000000 ),
	USERATTRIBUTE_PANIC ( 0x10000000 ),
	USERATTRIBUTE_LOCKOUT ( 0x08000000 ),
	USERATTRIBUTE_RELOCK ( 0x04000000 ),
	USERATTRIBUTE_COMM ( 0x02000000 ),
	USERATTRIBUTE_AVAIL24 ( 0x01000000 ),
	USERATTRIBUTE_AVAIL23 ( 0x00800000 ),
	USERATTRIBUTE_AVAIL22 ( 0x00400000 ),
	USERATTRIBUTE_AVAIL21 ( 0x00200000 ),
	USERATTRIBUTE_AVAIL20 ( 0x00100000 ),
	USERATTRIBUTE_AVAIL19 ( 0x00080000 ),
	USERATTRIBUTE_AVAIL18 ( 0x00040000 ),
	USERATTRIBUTE_AVAIL17 ( 0x00020000 ),
	USERATTRIBUTE_AVAIL16 ( 0x00010000 ),
	USERATTRIBUTE_AVAIL15 ( 0x00008000 ),
	USERATTRIBUTE_AVAIL14 ( 0x00004000 ),
	USERATTRIBUTE_AVAIL13 ( 0x00002000 ),
	USERATTRIBUTE_AVAIL12 ( 0x00001000 ),
	USERATTRIBUTE_AVAIL11 ( 0x00000800 ),
	USERATTRIBUTE_AVAIL10 ( 0x00000400 ),
	USERATTRIBUTE_AVAIL09 ( 0x00000200 ),
	USERATTRIBUTE_AVAIL08 ( 0x00000100 ),
	USERATTRIBUTE_AVAIL07 ( 0x00000080 ),
	USERATTRIBUTE_AVAIL06 ( 0x00000040 ),
	USERATTRIBUTE_ONETIME ( 0x00000020 ),
	USERATTRIBUTE_PASSAGE ( 0x00000010 ),
	USERATTRIBUTE_NOTIFY ( 0x00000008 ),
	USERATTRIBUTE_EXTENDED ( 0x00000004 ),
	USERATTRIBUTE_UNLOCK ( 0x00000002 ),
	USERATTRIBUTE_SUSPENDED ( 0x00000001 ),
	/**
	 * A zero mask sets no bit, so ANDing any int with it gives 0.
	 */
	USERATTRIBUTE_NONE ( 0x00000000 );
	// Values of the enum needs to be treated as per-bit
	private final int value;
	/**
	 * Matches the ordinal, not the mask: 0 returns MASTER, 31 returns SUSPENDED, 32 returns NONE,
	 * and any other input, such as 0x10, returns null.
	 */
	public static UserAttribute intToEnum(int ordinal) {
		UserAttribute response = null;
		for (UserAttribute x : UserAttribute.values()) {
			if (x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
	private UserAttribute(int value) {
        this.value = value;
    }

    /**
     * Returns the single mask bit given in the constructor, which is not the same as ordinal().
     */
    public int value() {
        return value;
    }
}
