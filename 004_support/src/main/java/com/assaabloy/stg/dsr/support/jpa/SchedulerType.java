/*
 * Maps a stored scheduler code to a constant by its ordinal position, and each constant carries a
 * display text.
 */
package com.assaabloy.stg.dsr.support.jpa;

/**
 * How a lock schedules its online sessions. The stored SCHEDULER_TYPE attribute holds the code,
 * which is the position of the constant.
 */
public enum SchedulerType {

	SCHEDULERTYPE_HARDON("Hard on"),
	SCHEDULERTYPE_SIMPLE("Simple"),
	SCHEDULERTYPE_DOM("Day of month"),
	SCHEDULERTYPE_DOW("Day of week"),
	SCHEDULERTYPE_COMMUSER("Communication user"),
	SCHEDULERTYPE_HOD("Hour of day"),
	SCHEDULERTYPE_OFF("Off"),
	SCHEDULERTYPE_LAST("Last");

	private final String description;

	SchedulerType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * @return the type with this code, or null for an unknown code
	 */
	public static SchedulerType intToEnum(int code) {
		SchedulerType[] types = values();
		// The bounds check turns negative or too large codes into null. For example, 3 gives
		// SCHEDULERTYPE_DOW and 8 gives null. Reordering or inserting constants changes which code
		// means which type.
		return code >= 0 && code < types.length ? types[code] : null;
	}
}
