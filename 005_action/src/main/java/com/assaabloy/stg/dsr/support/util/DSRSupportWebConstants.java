/*
 * Non-instantiable holder of report constants; its private constructor only blocks creating
 * instances.
 */
package com.assaabloy.stg.dsr.support.util;

/**
 * Constants of the support web pages and reports.
 */
public final class DSRSupportWebConstants {

	/**
	 * Width of a column in a fixed-width report; at least the longest heading, "Credential Holder".
	 */
	public static final int FIXED_LENGTH = 25;

	private DSRSupportWebConstants() {
	}
}
