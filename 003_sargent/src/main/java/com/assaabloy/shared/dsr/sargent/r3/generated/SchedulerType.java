/*
 * Converts integer codes to eight scheduler constants by declaration order through intToEnum,
 * returning null for codes outside 0 to 7.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SchedulerType {

	SCHEDULERTYPE_HARDON,
	SCHEDULERTYPE_SIMPLE,
	SCHEDULERTYPE_DOM,
	SCHEDULERTYPE_DOW,
	SCHEDULERTYPE_COMMUSER,
	SCHEDULERTYPE_HOD,
	SCHEDULERTYPE_OFF,
	SCHEDULERTYPE_LAST;

    /**
     * Example: 5 yields SCHEDULERTYPE_HOD; inserting a constant earlier in the list shifts the
     * code of every later constant.
     */
    public static SchedulerType intToEnum(int ordinal){
        SchedulerType response = null;

        for(SchedulerType x : SchedulerType.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
