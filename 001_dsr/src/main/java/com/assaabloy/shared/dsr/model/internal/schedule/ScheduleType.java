package com.assaabloy.shared.dsr.model.internal.schedule;

import java.io.Serializable;

/**
 * createPredefinedSchedule accepts only ALWAYS_ON. NORMAL is for schedules built from day periods.
 */
public enum ScheduleType implements Serializable{
	/**
	 * Schedule defined by its {@link DayPeriod} entries.
	 */
	NORMAL,
	/**
	 * Predefined schedule that is always active.
	 */
	ALWAYS_ON;
}
