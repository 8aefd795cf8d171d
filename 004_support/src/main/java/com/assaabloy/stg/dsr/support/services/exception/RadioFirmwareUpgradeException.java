/*
 * Checked exception with a message only, raised when listing units for a radio firmware upgrade
 * fails.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when the units fit for a radio firmware upgrade cannot be listed.
 */
public class RadioFirmwareUpgradeException extends Exception {

	private static final long serialVersionUID = 1L;

	public RadioFirmwareUpgradeException(String message) {
		super(message);
	}
}
