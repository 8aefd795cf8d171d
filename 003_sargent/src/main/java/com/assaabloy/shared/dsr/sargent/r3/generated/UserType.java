/*
 * User kinds identified by declaration position, from USERTYPE_NONE at 0 to USERTYPE_LAST at 16.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum UserType {
	USERTYPE_NONE,
	USERTYPE_MASTER,
	USERTYPE_EMERGENCY,
	USERTYPE_SUPERVISOR,
	USERTYPE_USER,
	USERTYPE_EXTENDED,
	USERTYPE_PASSAGE,
	USERTYPE_ONETIME,
	USERTYPE_PANIC,
	USERTYPE_LOCKOUT,
	USERTYPE_RELOCK,
	USERTYPE_NOTIFY,
	USERTYPE_COMM,
	USERTYPE_SUSPENDED,
	USERTYPE_RESERVED,
	USERTYPE_GENERIC,
	USERTYPE_LAST;
	/**
	 * A linear search by ordinal: 4 returns USERTYPE_USER, 16 returns USERTYPE_LAST, and 17 or any
	 * negative number returns null.
	 */
	public static UserType intToEnum(int ordinal) {
        UserType response = null;
        for (UserType x : UserType.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }
}
