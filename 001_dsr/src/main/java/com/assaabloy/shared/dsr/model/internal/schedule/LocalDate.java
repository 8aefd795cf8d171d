/*
 * Value object for a date stored as three ints.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Calendar date without a time. The month is 1-based (January = 1). The no-argument constructor
 * leaves every part 0.
 */
public class LocalDate extends ValueObject {

	private static final long serialVersionUID = 3390123049460342093L;

	private int year;
	/**
	 * 1-based, so LocalDateTime.toDate subtracts 1 to get Calendar's 0-based month.
	 */
	private int month;
	private int dayOfMonth;

	public LocalDate() {
	}

	/**
	 * No range checks here. Out-of-range parts are resolved only later, by the lenient Calendar in
	 * toDate, where month 13 becomes January of the next year.
	 */
	public LocalDate(int year, int month, int dayOfMonth) {
		this.year = year;
		this.month = month;
		this.dayOfMonth = dayOfMonth;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}
}
