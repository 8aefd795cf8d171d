/*
 * Checked exception for web service failures: a message alone for an empty answer, or the
 * underlying transport error or service fault as its cause.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when a DSR web service client cannot be built or a DSR web service call fails.
 */
public class WebServiceAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	public WebServiceAccessException(String message) {
		super(message);
	}

	public WebServiceAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
