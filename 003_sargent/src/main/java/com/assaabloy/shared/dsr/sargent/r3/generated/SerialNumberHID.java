/*
 * Pairs six constants with single-bit values 0x0001 through 0x0020, read through value(), while
 * intToEnum looks constants up by ordinal position instead.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberHID {

	SERIALNUMBERHID_KEYPAD(0x0001),
	SERIALNUMBERHID_EPROX(0x0002),
	SERIALNUMBERHID_OEM75(0x0004),
	SERIALNUMBERHID_MAGCARD(0x0008),
	SERIALNUMBERHID_BIOMETRIC(0x0010),
	SERIALNUMBERHID_SE32(0x0020);

	private final int value;

    /**
     * Matches on ordinal, not on value(): 2 returns SERIALNUMBERHID_OEM75, whose value() is 4, and
     * codes above 5 give null.
     */
    public static SerialNumberHID intToEnum(int ordinal){
        SerialNumberHID response = null;

        for(SerialNumberHID x : SerialNumberHID.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
	SerialNumberHID(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}	
}
