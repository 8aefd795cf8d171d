/*
 * Tests whether a string is null, empty or only whitespace.
 */
package com.renretor.model.msg;

public class StringUtil {

	public static boolean isNullOrEmpty(String str) {

		// trim() runs only after the null check, so null input never throws.
		return str == null || (str.trim().isEmpty());
	}
}
