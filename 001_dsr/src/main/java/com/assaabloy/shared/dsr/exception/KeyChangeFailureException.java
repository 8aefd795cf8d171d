/*
 * Checked exception whose constructors forward a message, a cause, or both unchanged to Exception,
 * so callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class KeyChangeFailureException extends Exception {

    public KeyChangeFailureException(String message) {
        super(message);
    }

    public KeyChangeFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public KeyChangeFailureException(Throwable cause) {
        super(cause);
    }

}
