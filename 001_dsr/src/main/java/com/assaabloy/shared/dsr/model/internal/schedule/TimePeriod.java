/*
 * Value object for a period within one day; periods order by start time, so a list of them can be
 * sorted.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Period within a day. Periods order by their start time.
 */
public class TimePeriod extends ValueObject implements Comparable<TimePeriod> {

	private static final long serialVersionUID = -1042393412424283563L;

	private LocalTime start;
	private LocalTime end;

	public TimePeriod() {
	}

	public TimePeriod(LocalTime start, LocalTime end) {
		this.start = start;
		this.end = end;
	}

	public LocalTime getStart() {
		return start;
	}

	public void setStart(LocalTime start) {
		this.start = start;
	}

	public LocalTime getEnd() {
		return end;
	}

	public void setEnd(LocalTime end) {
		this.end = end;
	}

	@Override
	public int compareTo(TimePeriod o) {
		// Compares only the starts, through getTimeStamp, and ignores the ends, so 08:00-09:00 and
		// 08:00-17:00 compare as 0. Both starts must be non-null.
		return Long.compare(start.getTimeStamp(), o.start.getTimeStamp());
	}
}
