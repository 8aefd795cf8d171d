/*
 * Unchecked exception for data that cannot be parsed; callers need not declare or catch it.
 */
package com.assaabloy.shared.dsr.sargent.exception;

public class UnparsableDataException extends RuntimeException {

    public UnparsableDataException(Throwable cause) {
        super(cause);
    }
    
    public UnparsableDataException(String message) {
        super(message);
    }
    
    public UnparsableDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
