/*
 * Lists scheduler periods from NONE through MONTH, numbered by declaration order, with intToEnum
 * resolving an int to its constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum EngineeringSchedulerType {
    ENGINEERINGSCHEDULERTYPE_NONE,
    ENGINEERINGSCHEDULERTYPE_HOUR,
    ENGINEERINGSCHEDULERTYPE_DAY,
    ENGINEERINGSCHEDULERTYPE_WEEK,
    ENGINEERINGSCHEDULERTYPE_MONTH,
    ENGINEERINGSCHEDULERTYPE_LAST;

    public static EngineeringSchedulerType intToEnum(int n) {
        EngineeringSchedulerType response = null;
        for (EngineeringSchedulerType x: EngineeringSchedulerType.values()) {
            // Compares against each ordinal in turn, so intToEnum(2) returns
            // ENGINEERINGSCHEDULERTYPE_DAY, while 6 or -1 returns null.
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        return response;
    }
}
