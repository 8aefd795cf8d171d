/*
 * Checked exception that always wraps a cause, optionally with its own message, as
 * ReaderConfigurationServiceImpl does for web service failures.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when reader files, the reader firmware upgrade configuration or a reader request cannot be handled.
 */
public class ReaderConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReaderConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ReaderConfigurationException(Throwable cause) {
		super(cause);
	}
}
