/*
 * Persistent exception for a single date, holding the time periods that apply on that date.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Exception to the normal schedule on a single date, with the time periods that apply on it.
 */
public class DayException extends PersistenceBase {

	private static final long serialVersionUID = 4983006328473395010L;

	private LocalDate localDate;
	/**
	 * Starts empty, and the getter returns this live list. Nothing keeps it sorted, but
	 * Collections.sort orders it by start time because TimePeriod is Comparable.
	 */
	private List<TimePeriod> timePeriods = new LinkedList<>();

	public DayException() {
		this(UUID.randomUUID().toString());
	}

	public DayException(String id) {
		super(id);
	}

	public LocalDate getLocalDate() {
		return localDate;
	}

	public void setLocalDate(LocalDate localDate) {
		this.localDate = localDate;
	}

	public List<TimePeriod> getTimePeriods() {
		return timePeriods;
	}

	public void setTimePeriods(List<TimePeriod> timePeriods) {
		// Replaces the list reference itself, so later changes to the caller's list show here.
		this.timePeriods = timePeriods;
	}
}
