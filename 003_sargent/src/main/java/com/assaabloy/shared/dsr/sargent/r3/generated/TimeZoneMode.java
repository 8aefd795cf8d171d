/*
 * Maps integer codes 0 to 6 to time zone mode constants by declaration position, with null for
 * codes outside that range.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum TimeZoneMode {

	TIMEZONEMODE_NORMAL,
	TIMEZONEMODE_EXCLUSION,
	TIMEZONEMODE_AUTOTIME,
	TIMEZONEMODE_AUTOFPT,
	TIMEZONEMODE_UAPM,
	TIMEZONEMODE_AMO,
	TIMEZONEMODE_LAST;
        
    /**
     * Example: 4 returns TIMEZONEMODE_UAPM, and 6 returns TIMEZONEMODE_LAST.
     */
    public static TimeZoneMode intToEnum(int ordinal){
        TimeZoneMode response = null;

        for(TimeZoneMode x : TimeZoneMode.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }    
        
}
