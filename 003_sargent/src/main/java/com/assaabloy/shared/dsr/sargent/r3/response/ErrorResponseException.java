package com.assaabloy.shared.dsr.sargent.r3.response;

/**
 * Exception thrown if the responsecommand is of type {@link ResponseCommandTypeError}
 */
public class ErrorResponseException extends Exception {
	/**
	 * Keeps the whole error response, so callers can read its ResponseType, command and packet
	 * number.
	 */
	private final ResponseCommandTypeError error;

	/**
	 * @param error
	 */
	public ErrorResponseException(ResponseCommandTypeError error) {
		this.error = error;
	}

	/**
	 * @return the {@link ResponseCommandTypeError}
	 */
	public ResponseCommandTypeError getError() {
		return error;
	}

}
