/*
 * Unrecoverable exception that keeps the offending value and appends it to every message it
 * reports.
 */
package com.assaabloy.shared.dsr.exception;

public class UnknownValueException extends UnrecoverableDsrRuntimeException {

    private final String value;

    public UnknownValueException(String value, Throwable cause) {
        super(cause);
        this.value = value;
    }

    public UnknownValueException(String value, String message) {
        super(message);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getMessage() {
        // A cause's message replaces this one, so value "x" with cause message "bad input" reads
        // "bad input Unknown value:x"; with no cause the own message is used.
        String message = this.getCause() == null ? super.getMessage() : this.getCause().getMessage();
        return message + " Unknown value:" + getValue();
    }

}
