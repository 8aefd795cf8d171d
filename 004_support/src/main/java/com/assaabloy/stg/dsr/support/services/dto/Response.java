/*
 * Immutable result of a support action: a success or error flag, a message, and the throwable
 * behind a failure.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * Outcome of a support operation shown to the user: status, message and the failure, if any.
 */
public class Response {

	public enum StatusType {
		SUCCESS, ERROR
	}

	private final StatusType status;
	private final String message;
	/**
	 * The constructor stores whatever it is given, so this can be null.
	 */
	private final Throwable exception;

	public Response(StatusType status, String message, Throwable exception) {
		this.status = status;
		this.message = message;
		this.exception = exception;
	}

	public StatusType getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Throwable getException() {
		return exception;
	}
}
