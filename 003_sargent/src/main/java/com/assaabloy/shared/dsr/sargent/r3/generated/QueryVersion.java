/*
 * Names the compatibility and new-format choices, plus a closing LAST constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum QueryVersion {
	QUERYVERSION_COMPATIBILITY,
	QUERYVERSION_NEWFORMAT,
	QUERYVERSION_LAST;

	/**
	 * Returns the constant at positions 0 to 2 and null otherwise.
	 */
	public static QueryVersion intToEnum(int ordinal) {
		QueryVersion response = null;
		for(QueryVersion x: QueryVersion.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
