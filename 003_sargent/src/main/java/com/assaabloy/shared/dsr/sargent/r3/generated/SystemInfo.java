/*
 * Maps integer codes 0 to 3 to system info constants by declaration position, with null for
 * out-of-range codes.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SystemInfo {

	SYSTEMINFO_ACTIVEITEMS,
	SYSTEMINFO_USERLIMITS,
	SYSTEMINFO_FIRMLIMITS,
	SYSTEMINFO_LAST;

    /**
     * Example: 2 returns SYSTEMINFO_FIRMLIMITS.
     */
    public static SystemInfo intToEnum(int ordinal){
        SystemInfo response = null;

        for(SystemInfo x : SystemInfo.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
