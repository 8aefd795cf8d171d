/*
 * Value object for a time of day as hour, minute, second and millisecond; it converts to
 * milliseconds since midnight.
 */
package com.assaabloy.shared.dsr.model.internal.schedule;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Time of day without a date.
 */
public class LocalTime extends ValueObject {

	private static final long serialVersionUID = -2290442470381462377L;

	private int hour;
	private int minute;
	private int second;
	private int millisecond;

	public LocalTime() {
	}

	/**
	 * Second and millisecond stay 0.
	 */
	public LocalTime(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public int getMillisecond() {
		return millisecond;
	}

	public void setMillisecond(int millisecond) {
		this.millisecond = millisecond;
	}

	/**
	 * @return milliseconds since midnight.
	 */
	public long getTimeStamp() {
		// The long literals keep the arithmetic in long. For example, 01:30 gives
		// (1*60+30)*60*1000 = 5,400,000. There is no range check, so hour 24 gives 86,400,000.
		return ((hour * 60L + minute) * 60L + second) * 1000L + millisecond;
	}
}
