/*
 * DsrRuntimeException subclass whose three constructors pass a message, a cause, or both unchanged
 * to the parent, giving callers a separate type to catch.
 */
package com.assaabloy.shared.dsr.exception;

public class RecoverableDsrRuntimeException extends DsrRuntimeException {
    public RecoverableDsrRuntimeException(String message) {
        super(message);
    }

    public RecoverableDsrRuntimeException(Throwable cause) {
        super(cause);
    }

    public RecoverableDsrRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
