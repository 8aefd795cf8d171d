package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Each constant's ordinal is its number in intToEnum, and the trailing comment gives that
 * parameter's value type, so reordering or inserting mid-list renumbers later parameters.
 */
public enum AddUserParamType {
    ADDUSERPARAMTYPE_DISPOSITION, // parameter type unsigned char
    ADDUSERPARAMTYPE_USERNO, // parameter type unsigned long
    ADDUSERPARAMTYPE_ACCESSALWAYS, // parameter type unsigned char
    ADDUSERPARAMTYPE_ACCESSMODE, // parameter type unsigned char
    ADDUSERPARAMTYPE_CACHED, // parameter type unsigned char
    ADDUSERPARAMTYPE_USERTYPE, // parameter type unsigned char
    ADDUSERPARAMTYPE_PRIMARYFIELD, // parameter type unsigned long
    ADDUSERPARAMTYPE_PRIMARYFIELDTYPE, // parameter type unsigned char
    ADDUSERPARAMTYPE_AUXFIELD, // parameter type unsigned long
    ADDUSERPARAMTYPE_AUXFIELDTYPE, // parameter type unsigned char
    ADDUSERPARAMTYPE_TIMEZONE, // parameter type unsigned long
    ADDUSERPARAMTYPE_EXPIREON, // parameter type RTCTIMESTAMP
    ADDUSERPARAMTYPE_USECOUNT, // parameter type unsigned long
    ADDUSERPARAMTYPE_EXCEPTIONGROUP, // parameter type unsigned char
    ADDUSERPARAMTYPE_TIMEZONEEX, // parameter type TIMEZONEEX
    ADDUSERPARAMTYPE_USERATTRIBUTES, // parameter type unsigned short
    ADDUSERPARAMTYPE_V2, // parameter type PRIMARYUSERFIELDV2
    ADDUSERPARAMTYPE_ACTIVATEON, // parameter type RTCTIMESTAMP
    ADDUSERPARAMTYPE_TIMETOLIVE, // parameter type unsigned short
    ADDUSERPARAMTYPE_DEACTIVATEON, // parameter type RTCTIMESTAMP
    ADDUSERPARAMTYPE_LAST;

    /**
     * Scans by declaration position: 20 returns ADDUSERPARAMTYPE_LAST, and negatives or anything
     * above 20 return null.
     */
    public static AddUserParamType intToEnum(int ordinal) {
        AddUserParamType response = null;
        for (AddUserParamType x : AddUserParamType.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
