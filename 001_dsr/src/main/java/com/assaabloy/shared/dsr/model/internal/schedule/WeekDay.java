package com.assaabloy.shared.dsr.model.internal.schedule;

import java.io.Serializable;

public enum WeekDay implements Serializable{
	/**
	 * Constants are declared alphabetically, so ordinal() does not follow week order. fromValue
	 * accepts exact constant names only.
	 */
	FRIDAY, MONDAY, SATURDAY, SUNDAY, TUESDAY, THURSDAY, WEDNESDAY;

	public String value() {
		return name();
	}

	public static WeekDay fromValue(String v) {
		return valueOf(v);
	}
	
}
