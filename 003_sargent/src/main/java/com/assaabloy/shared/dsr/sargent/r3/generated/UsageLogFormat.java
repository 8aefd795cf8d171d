/*
 * Usage log formats, resolved from an int by declaration position, with USAGELOGFORMAT_LAST
 * closing the list.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum UsageLogFormat {
	USAGELOGFORMAT_COMPATIBILITY,
	USAGELOGFORMAT_V2,
	USAGELOGFORMAT_LAST;
	/**
	 * Only 0 to 2 match a constant; any other input, such as 3 or -1, returns null.
	 */
	public static UsageLogFormat intToEnum(int ordinal) {
        UsageLogFormat response = null;
        for (UsageLogFormat x : UsageLogFormat.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
