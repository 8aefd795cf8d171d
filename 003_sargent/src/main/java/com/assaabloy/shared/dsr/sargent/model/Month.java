/*
 * Persistent month of a calendar that marks each date active or inactive as one bit in a BitSet,
 * with date n stored at bit n - 1.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

import java.util.BitSet;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Month extends SargentPersistenceBase {

	private static final long serialVersionUID = -4189398945124442420L;
	private BitSet days = new BitSet(32);
	private Calendar calendar;
	private int idx;

	public Month() {
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
	}

	public Month(final Calendar cale, int idx) {
		setCalendar(cale);
		setIdx(idx);
	}

	public BitSet getDays() {
		return this.days;
	}

	public void setDays(BitSet days) {
		this.days = days;
	}

	/**
	 * A date of 0 or less maps to a negative index, which BitSet rejects with an
	 * IndexOutOfBoundsException.
	 */
	public boolean getDay(int date) {
		return days.get(date - 1);
	}

	public void setDay(int date, boolean active) {
		days.set(date - 1, active);
	}

	/**
	 * BitSet.set excludes its end index, so toDate itself is left unchanged: setDay(1, 5, true)
	 * marks dates 1 to 4.
	 */
	public void setDay(int fromDate, int toDate, boolean active) {
		days.set(fromDate - 1, toDate - 1, active);
	}

	public int getIdx() {
		return idx;
	}

	public void setIdx(int idx) {
		this.idx = idx;
	}

	@Override
	public String toString() {
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames(new String[] { "calendar" }).toString();
	}

}
