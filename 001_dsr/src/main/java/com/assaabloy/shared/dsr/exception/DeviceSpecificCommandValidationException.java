/*
 * Checked exception for a device-specific command that fails validation. Besides the message and
 * cause forms it has a no-argument form, whose message is null.
 */
package com.assaabloy.shared.dsr.exception;

public class DeviceSpecificCommandValidationException extends Exception {

    private static final long serialVersionUID = 7243262888245832195L;

    public DeviceSpecificCommandValidationException() {
        super();

    }

    public DeviceSpecificCommandValidationException(String message) {
        super(message);
    }

    public DeviceSpecificCommandValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeviceSpecificCommandValidationException(Throwable cause) {
        super(cause);
    }

}
