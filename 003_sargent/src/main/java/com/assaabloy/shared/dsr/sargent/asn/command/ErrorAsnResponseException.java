/*
 * Checked exception that carries an AsnCommand, returned by getError.
 */
package com.assaabloy.shared.dsr.sargent.asn.command;

public class ErrorAsnResponseException extends Exception {

    private final AsnCommand error;

    public ErrorAsnResponseException(AsnCommand error) {
        this.error = error;
    }

    public AsnCommand getError() {
        return error;
    }
}
