package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * This class contains a logical grouping of weekdays and time periods.
 */
public class DayPeriod extends PersistenceBase implements Comparable<DayPeriod> {
	
	private static final long serialVersionUID = -3987900693642890368L;
	
	/**
	 * compareTo iterates both lists. Both must be non-null on this and on the other period, or
	 * comparison throws NullPointerException.
	 */
	protected List<WeekDay> weekDays = new LinkedList<>();
	protected List<TimePeriod> timePeriods = new LinkedList<>();
	
	/**
	 * Default constructor for {@link DayPeriod}.
	 */
	public DayPeriod() {
		super(UUID.randomUUID().toString());		
	}

	/**
	 * @param id to set on day period
	 */
	public DayPeriod(String id) {
		super(id);		
	}
	
	/**
	 * Add a time period to the list for this day.
	 *
	 * @param timePeriod
	 *            to add to the day.
	 */
	public void addTimePeriod(TimePeriod timePeriod) {
		timePeriods.add(timePeriod);
		Collections.sort(timePeriods);
	}	

	/**
	 * Remove a time period from the list for this day.
	 *
	 * @param timePeriod
	 *            to remove from the day.
	 */	
	public void removeTimePeriod(TimePeriod timePeriod) {
		timePeriods.remove(timePeriod);
	}
	
	/**
	 * Clear time periods for this day.
	 */
	public void clearTimePeriods() {
		timePeriods.clear();
	}		

	/**
	 * @return week day to which the time periods apply to.
	 */
	public List<WeekDay> getWeekDays() {
		return weekDays;
	}

	/**
	 * @param weekDays
	 *            to which the time periods shall apply.
	 */
	public void setWeekDays(List<WeekDay> weekDays) {
		this.weekDays = weekDays;
	}

	/**
	 * @return list of time periods for this day.
	 */
	public List<TimePeriod> getTimePeriods() {
		// Replaces a null list with an empty one so the returned view is never null.
		if (timePeriods == null) {
			timePeriods = new ArrayList<>();
		}
		return Collections.unmodifiableList(timePeriods);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		// Requires the exact same class, so subclasses never equal a plain DayPeriod.
		if (o == null || getClass() != o.getClass()) { return false; }

		DayPeriod dayPeriod = (DayPeriod)o;

		if (id != null ? !id.equals(dayPeriod.id) : dayPeriod.id != null) { return false; }
		if (timePeriods != null ? !timePeriods.equals(dayPeriod.timePeriods) : dayPeriod.timePeriods != null) {
			return false;
		}
		if (weekDays != null ? !weekDays.equals(dayPeriod.weekDays) : dayPeriod.weekDays != null) { return false; }

		return true;
	}

	@Override
	public int hashCode() {
		// The hash covers the mutable lists, so it changes whenever periods or weekdays change.
		int result = (weekDays != null ? weekDays.hashCode() : 0);
		result = 31 * result + (id != null ? id.hashCode() : 0);
		result = 31 * result + (timePeriods != null ? timePeriods.hashCode() : 0);
		return result;
	}

	/**
	 * Orders by the sum of time period bounds (in seconds) and weekday ordinals,
	 * then by id.
	 */
	@Override
	public int compareTo(DayPeriod o) {
		// Sums each period's start and end timestamps divided by 1000, plus each weekday ordinal.
		// Example: start 3600000, end 7200000, weekdays MONDAY(1) and FRIDAY(0) give 3600 + 7200 +
		// 1 = 10801.
		Long here = 0L;
		Long there = 0L;

		for (TimePeriod timePeriod : timePeriods) {
			here += timePeriod.getStart().getTimeStamp() / 1000L + timePeriod.getEnd().getTimeStamp() / 1000L;
		}
		for (WeekDay weekDay : weekDays) {
			here += weekDay.ordinal();
		}
		for (TimePeriod timePeriod : o.timePeriods) {
			there += timePeriod.getStart().getTimeStamp() / 1000L + timePeriod.getEnd().getTimeStamp() / 1000L;
		}
		for (WeekDay weekDay : o.weekDays) {
			there += weekDay.ordinal();
		}
		int result = here.compareTo(there);
		// Equal sums fall back to id, which must be non-null. The result is 0 only when both the
		// sum and the id match, and a TreeSet then treats the two periods as one.
		if (result == 0) { return id.compareTo(o.id); }
		return result;
	}
}
