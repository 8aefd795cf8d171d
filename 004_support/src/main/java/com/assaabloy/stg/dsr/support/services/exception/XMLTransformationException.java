/*
 * Checked exception for configuration file failures, with either a message alone or a message plus
 * the underlying read or parse error.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when the support configuration file cannot be read or lacks a setting.
 */
public class XMLTransformationException extends Exception {

	private static final long serialVersionUID = 1L;

	public XMLTransformationException(String message) {
		super(message);
	}

	public XMLTransformationException(String message, Throwable cause) {
		super(message, cause);
	}
}
