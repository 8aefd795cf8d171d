/*
 * Entity exception for an identity that already exists, with the message built from the entity
 * type and the identity.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

public class DuplicateIdentityException extends EntityException {

    private DuplicateIdentityException(final String identity, final EntityType type, final String message,
            final Throwable cause) {
        super(type, identity, cause, message);
    }

    private DuplicateIdentityException(final String identity, final EntityType type, final String message) {
        super(type, identity, message);
    }

    public DuplicateIdentityException(final String identity, final EntityType type) {
        // The type's string form comes before the identity, giving "Duplicate <type> Entity D7"
        // for identity D7. The private constructors only reorder arguments for the parent.
        this(identity, type, String.format("Duplicate %s Entity %s", type, identity));
    }

    public DuplicateIdentityException(final String identity, final EntityType type, final Throwable cause) {
        this(identity, type, String.format("Duplicate %s Entity %s", type, identity), cause);
    }
}
