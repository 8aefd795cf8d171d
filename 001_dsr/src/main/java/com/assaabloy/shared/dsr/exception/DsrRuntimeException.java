/*
 * Abstract unchecked root for these exceptions. Its protected constructors mean it is only ever
 * raised through a subclass.
 */
package com.assaabloy.shared.dsr.exception;

public abstract class DsrRuntimeException extends RuntimeException {
    protected DsrRuntimeException(String message) {
        super(message);
    }

    protected DsrRuntimeException(Throwable cause) {
        super(cause);
    }

    protected DsrRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
