/*
 * Reading contract for a calendar day type code and its time periods.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import java.util.List;

public interface DayPeriods {
	public int getCalendarDayType();
	public List<com.assaabloy.shared.dsr.model.external.schedule.TimePeriod> getTimePeriods();
}
