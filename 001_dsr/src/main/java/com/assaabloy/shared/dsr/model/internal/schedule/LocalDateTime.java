/*
 * Value object joining a LocalDate with an optional LocalTime; toDate turns it into a
 * java.util.Date in the default time zone.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.Calendar;
import java.util.Date;

/**
 * A date with an optional time of day.
 */
public class LocalDateTime extends ValueObject {

	private static final long serialVersionUID = -5617245170331409367L;

	private LocalDate localDate;
	private LocalTime localTime;

	public LocalDateTime() {
	}

	public LocalDateTime(LocalDate localDate, LocalTime localTime) {
		this.localDate = localDate;
		this.localTime = localTime;
	}

	public LocalDate getLocalDate() {
		return localDate;
	}

	public void setLocalDate(LocalDate localDate) {
		this.localDate = localDate;
	}

	public LocalTime getLocalTime() {
		return localTime;
	}

	public void setLocalTime(LocalTime localTime) {
		this.localTime = localTime;
	}

	/**
	 * @return this moment in the default time zone; midnight when no time is set, null when no
	 *         date is set.
	 */
	public Date toDate() {
		if (localDate == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		// getInstance starts at the current time. Clearing sets every field not set below to 0, so
		// a missing time gives midnight.
		calendar.clear();
		// Month 3 becomes Calendar month 2 here, because Calendar counts months from 0.
		calendar.set(localDate.getYear(), localDate.getMonth() - 1, localDate.getDayOfMonth());
		// Calendar is lenient by default, so a time such as 25:00 rolls over into the next day
		// instead of failing.
		if (localTime != null) {
			calendar.set(Calendar.HOUR_OF_DAY, localTime.getHour());
			calendar.set(Calendar.MINUTE, localTime.getMinute());
			calendar.set(Calendar.SECOND, localTime.getSecond());
			calendar.set(Calendar.MILLISECOND, localTime.getMillisecond());
		}
		return calendar.getTime();
	}
}
