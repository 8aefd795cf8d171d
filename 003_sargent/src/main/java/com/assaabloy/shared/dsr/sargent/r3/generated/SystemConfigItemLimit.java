/*
 * Maps integer codes 0 to 12 to thirteen limit constants by ordinal, including three reserved
 * entries at 9 to 11, which place SYSTEMCONFIGITEMLIMIT_LAST at 12.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SystemConfigItemLimit {

	SYSTEMCONFIGITEMLIMIT_USERS,
	SYSTEMCONFIGITEMLIMIT_TIMEZONES,
	SYSTEMCONFIGITEMLIMIT_EXCEPTIONS,
	SYSTEMCONFIGITEMLIMIT_EXCEPTIONGROUPS,
	SYSTEMCONFIGITEMLIMIT_EVENTLOGENTRIES,
	SYSTEMCONFIGITEMLIMIT_DECLINEDLOGENTRIES,
	SYSTEMCONFIGITEMLIMIT_ALARMLOGENTRIES,
	SYSTEMCONFIGITEMLIMIT_NETWORKLOGENTRIES,
	SYSTEMCONFIGITEMLIMIT_COMMANDLOGENTRIES,
	/**
	 * Removing any reserved entry would move LAST from 12 to a lower code.
	 */
	SYSTEMCONFIGITEMLIMIT_RESERVED9,
	SYSTEMCONFIGITEMLIMIT_RESERVED10,
	SYSTEMCONFIGITEMLIMIT_RESERVED11,
	SYSTEMCONFIGITEMLIMIT_LAST;

    /**
     * Example: 4 yields SYSTEMCONFIGITEMLIMIT_EVENTLOGENTRIES; 13 or higher returns null.
     */
    public static SystemConfigItemLimit intToEnum(int ordinal){
        SystemConfigItemLimit response = null;

        for(SystemConfigItemLimit x : SystemConfigItemLimit.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
