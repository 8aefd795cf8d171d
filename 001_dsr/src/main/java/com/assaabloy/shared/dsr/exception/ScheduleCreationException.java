/*
 * Reports a schedule that cannot be created; it takes only a message.
 */
package com.assaabloy.shared.dsr.exception;

/**
 * Thrown when a schedule cannot be created, e.g. an unsupported predefined schedule type.
 */
public class ScheduleCreationException extends UnrecoverableDsrRuntimeException {
    public ScheduleCreationException(String message) {
        super(message);
    }
}
