/*
 * Checked exception with a message only, raised when listing units for a radio certificate update
 * fails.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when the units fit for a radio certificate update cannot be listed.
 */
public class RadioCertificateUpdateException extends Exception {

	private static final long serialVersionUID = 1L;

	public RadioCertificateUpdateException(String message) {
		super(message);
	}
}
