/*
 * Checked exception for a command that timed out, holding only a message.
 */
package com.assaabloy.shared.dsr.exception;

public class CommandTimeoutException extends Exception {

    public CommandTimeoutException(String message) {
        super(message);
    }
}
