/*
 * Checked exception carrying only a message, with no cause, for support tool failures.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * General checked failure of a support tool operation.
 */
public class DSRSupportException extends Exception {

	private static final long serialVersionUID = 1L;

	public DSRSupportException(String message) {
		super(message);
	}
}
