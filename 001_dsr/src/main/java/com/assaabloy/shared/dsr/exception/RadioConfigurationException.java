/*
 * Checked exception whose three constructors pass a cause, a message, or both straight to
 * Exception; callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class RadioConfigurationException extends Exception {

    private static final long serialVersionUID = 7423996520875861416L;

    public RadioConfigurationException(Throwable cause) {
        super(cause);
    }

    public RadioConfigurationException(String errorMessage) {
        super(errorMessage);
    }

    public RadioConfigurationException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

}
