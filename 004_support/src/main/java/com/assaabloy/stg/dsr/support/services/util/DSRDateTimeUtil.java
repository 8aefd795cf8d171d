/*
 * Formats a Date with a new SimpleDateFormat on every call, because that class is not thread-safe.
 * Month names and the time zone follow the JVM defaults.
 */
package com.assaabloy.stg.dsr.support.services.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates and times the way the support screens show them.
 */
public final class DSRDateTimeUtil {

	/** Display form of a date and time, e.g. "05 Mar 2024 14:07:09". */
	public static final String DISPLAY_DATE_TIME_FORMAT = "dd MMM yyyy HH:mm:ss";

	private DSRDateTimeUtil() {
	}

	public static String formatDate(Date date) {
		return new SimpleDateFormat(DISPLAY_DATE_TIME_FORMAT).format(date);
	}
}
