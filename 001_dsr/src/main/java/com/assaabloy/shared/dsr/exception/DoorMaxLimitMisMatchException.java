/*
 * Checked exception for a mismatch between door maximum limits, built from a message, a cause, or
 * both; callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class DoorMaxLimitMisMatchException extends Exception {

    private static final long serialVersionUID = 8450477512902208261L;

    public DoorMaxLimitMisMatchException(String errorMessage) {
        super(errorMessage);
    }

    public DoorMaxLimitMisMatchException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

    public DoorMaxLimitMisMatchException(Throwable cause) {
        super(cause);
    }

}
