/*
 * Checked exception built either from a message naming the rule the configuration breaks, or from
 * the underlying failure alone, whose text then becomes the message.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Raised when the reader firmware upgrade configuration file is missing, breaks its schema or refers to files that are not there.
 */
public class InvalidReaderFirmwareUpgradeConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidReaderFirmwareUpgradeConfigException(String message) {
		super(message);
	}

	public InvalidReaderFirmwareUpgradeConfigException(Throwable cause) {
		super(cause);
	}
}
