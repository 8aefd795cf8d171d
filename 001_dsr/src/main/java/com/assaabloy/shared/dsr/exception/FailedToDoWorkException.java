/*
 * Checked exception for a failed unit of work, built from a message, a cause, or both.
 */
package com.assaabloy.shared.dsr.exception;

public class FailedToDoWorkException extends Exception {

    public FailedToDoWorkException(String message) {
        super(message);
    }

    public FailedToDoWorkException(String message,Throwable th) {
        super(message,th);
    }

    public FailedToDoWorkException(Throwable th) {
        super(th);
    }

}
