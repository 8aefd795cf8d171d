/*
 * Checked exception for door module device initialization failures. Besides the message and cause
 * forms, the empty constructor leaves both message and cause null.
 */
package com.assaabloy.shared.dsr.exception;

// Door Module Device Initialization Exception

public class DoorModuleInitializationException extends Exception {

    public DoorModuleInitializationException() {}

    public DoorModuleInitializationException(Throwable e) {
        super(e);
    }

    public DoorModuleInitializationException(String message) {
        super(message);
    }

    public DoorModuleInitializationException(String message, Throwable e) {
        super(message, e);
    }
}
