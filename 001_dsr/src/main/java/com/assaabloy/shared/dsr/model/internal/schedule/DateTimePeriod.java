/*
 * Value object for a validity period with two LocalDateTime bounds.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Validity period; either bound may be null (open).
 */
public class DateTimePeriod extends ValueObject {

	private static final long serialVersionUID = 1370268717431574829L;

	private LocalDateTime start;
	private LocalDateTime end;

	/**
	 * Both bounds are null, which makes the period open at both ends.
	 */
	public DateTimePeriod() {
	}

	/**
	 * Stored as given: either bound may be null, and nothing checks that start comes before end.
	 */
	public DateTimePeriod(LocalDateTime start, LocalDateTime end) {
		this.start = start;
		this.end = end;
	}

	public LocalDateTime getStart() {
		return start;
	}

	public void setStart(LocalDateTime start) {
		this.start = start;
	}

	public LocalDateTime getEnd() {
		return end;
	}

	public void setEnd(LocalDateTime end) {
		this.end = end;
	}
}
