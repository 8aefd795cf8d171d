/*
 * Checked exception whose three constructors hand a cause, a message, or both unchanged to
 * Exception; callers must catch or declare it.
 */
package com.assaabloy.shared.dsr.exception;

public class RadioFirmwareException extends Exception {

    private static final long serialVersionUID = 7423996520875861416L;

    public RadioFirmwareException(Throwable cause) {
        super(cause);
    }

    public RadioFirmwareException(String errorMessage) {
        super(errorMessage);
    }

    public RadioFirmwareException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

}
