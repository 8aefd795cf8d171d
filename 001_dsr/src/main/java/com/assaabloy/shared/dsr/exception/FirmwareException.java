/*
 * Checked exception for firmware errors that can carry a failure flag, read through isFailed().
 */
package com.assaabloy.shared.dsr.exception;

public class FirmwareException extends Exception {

    private static final long serialVersionUID = 7423996520875861416L;
    /**
     * Package-private and false by default; only the message-plus-flag constructor can set it to
     * true.
     */
    boolean isFailed = false;

    public FirmwareException(Throwable cause) {
        super(cause);
    }

    public FirmwareException(String errorMessage, boolean isFailed) {
        super(errorMessage);
        this.isFailed = isFailed;
    }
    public FirmwareException(String errorMessage) {
        super(errorMessage);
        this.isFailed = false;
    }

    public FirmwareException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }
    
    public boolean isFailed() {
        return isFailed;
    }
}
