/*
 * EntityException for a single unknown identifier of an EntityType; the public constructors format
 * "Unknown <type> <id>" and delegate to private ones that hand type, id and message to the parent.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

public class UnknownIdentityException extends EntityException {
    private UnknownIdentityException(String identity, EntityType type, String message) {
        super(type, identity, message);
    }

    private UnknownIdentityException(String identity, EntityType type, String message, Throwable cause) {
        // The parent's four-argument constructor expects the cause before the message, the reverse
        // of this constructor's order.
        super(type, identity, cause, message);
    }

    public UnknownIdentityException(String identity, EntityType type, Throwable cause) {
        this(identity, type, String.format("Unknown %s %s", type, identity), cause);
    }

    public UnknownIdentityException(String identifier, EntityType type) {
        this(identifier, type, String.format("Unknown %s %s", type, identifier));
    }

}
