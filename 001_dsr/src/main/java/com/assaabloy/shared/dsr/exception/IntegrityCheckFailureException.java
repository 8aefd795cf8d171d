/*
 * Checked exception whose three constructors pass a message, a cause, or both unchanged to
 * Exception, so callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class IntegrityCheckFailureException extends Exception {
    private static final long serialVersionUID = 8450477512902208261L;

    public IntegrityCheckFailureException(String message) {
        super(message);
    }

    public IntegrityCheckFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public IntegrityCheckFailureException(Throwable cause) {
        super(cause);
    }

}
