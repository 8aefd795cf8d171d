/*
 * Unrecoverable runtime exception for queue failures, with message, cause and message-plus-cause
 * constructors that pass straight to the parent.
 */
package com.assaabloy.shared.dsr.exception;

public class DsrQueueRuntimeException extends UnrecoverableDsrRuntimeException {
    public DsrQueueRuntimeException(String message) {
        super(message);
    }

    public DsrQueueRuntimeException(Throwable cause) {
        super(cause);
    }

    public DsrQueueRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
