/*
 * DsrRuntimeException subclass whose message is always "Invalid id " plus the given identifier
 * (null prints as "null"), optionally keeping a cause.
 */
package com.assaabloy.shared.dsr.exception;

public class InvalidIdentityException extends DsrRuntimeException {
    public InvalidIdentityException(String identity, Throwable cause) {
        super(String.format("Invalid id %s", identity), cause);
    }

    public InvalidIdentityException(String identifier) {
        super(String.format("Invalid id %s", identifier));
    }
}
