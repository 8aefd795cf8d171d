/*
 * DsrRuntimeException subclass whose three constructors pass a message, a cause, or both unchanged
 * to the parent, giving callers a distinct type to catch.
 */
package com.assaabloy.shared.dsr.exception;

public class UnrecoverableDsrRuntimeException extends DsrRuntimeException {
    public UnrecoverableDsrRuntimeException(String message) {
        super(message);
    }

    public UnrecoverableDsrRuntimeException(Throwable cause) {
        super(cause);
    }

    public UnrecoverableDsrRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }


}
