/*
 * Unchecked wrapper that keeps the original cause, so failures can leave methods that do not
 * declare checked exceptions.
 */
package com.assaabloy.stg.dsr.support.services.exception;

/**
 * Unchecked failure of a support tool operation.
 */
public class DsrSupportToolRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DsrSupportToolRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
