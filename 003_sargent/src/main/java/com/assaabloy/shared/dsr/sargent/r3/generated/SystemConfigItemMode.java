/*
 * Resolves integer codes 0 to 3 to mode constants through intToEnum, matching on ordinal and
 * returning null for any unmatched code.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SystemConfigItemMode {

	SYSTEMCONFIGITEMMODE_COMPATIBILITY,
	SYSTEMCONFIGITEMMODE_V2,
	SYSTEMCONFIGITEMMODE_TOGGLE,
	SYSTEMCONFIGITEMMODE_LAST;

    /**
     * Example: 2 gives SYSTEMCONFIGITEMMODE_TOGGLE.
     */
    public static SystemConfigItemMode intToEnum(int ordinal){
        SystemConfigItemMode response = null;

        for(SystemConfigItemMode x : SystemConfigItemMode.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
