package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum QuerySerialNumber {
	QUERYSERIALNUMBER_COMPATIBILITY,
	QUERYSERIALNUMBER_ACTUAL,	// take from serial number presented on outer box label (AAMMDD-NNNNNN - format)
	QUERYSERIALNUMBER_LAST;

	/**
	 * Returns null outside 0 to 2. COMPATIBILITY decodes from 0 and ACTUAL from 1.
	 */
	public static QuerySerialNumber intToEnum(int ordinal) {
		QuerySerialNumber response = null;
		for(QuerySerialNumber x: QuerySerialNumber.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
