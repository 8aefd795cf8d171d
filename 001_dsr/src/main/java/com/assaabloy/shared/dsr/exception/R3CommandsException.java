/*
 * Checked exception with one message constructor; formatting through "%s" turns a null message
 * into the text "null".
 */
package com.assaabloy.shared.dsr.exception;

public class R3CommandsException extends Exception {

    private static final long serialVersionUID = 8189250572111349857L;

    public R3CommandsException(String message) {
        super(String.format("%s", message));
    }
}
