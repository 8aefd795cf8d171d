/*
 * Reports an unusable parameter, either with a message or by wrapping the cause.
 */
package com.assaabloy.shared.dsr.exception;

/**
 * Thrown when a caller passes a parameter that cannot be used.
 */
public class BadParameterException extends UnrecoverableDsrRuntimeException {
    public BadParameterException(String message) {
        super(message);
    }

    public BadParameterException(Throwable cause) {
        super(cause);
    }
}
