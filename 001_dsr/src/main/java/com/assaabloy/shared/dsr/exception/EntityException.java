/*
 * Unrecoverable exception tied to one entity, keeping its type and identity next to the usual
 * message and cause for subclasses and handlers to read.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

public class EntityException extends UnrecoverableDsrRuntimeException {

    private EntityType entity;
    protected final String identity;

    public EntityException(EntityType entity, String identity, Throwable cause) {
        super(cause);
        this.entity = entity;
        this.identity = identity;
    }

    public EntityException(EntityType entity, String identity, String message) {
        super(message);
        this.entity = entity;
        this.identity = identity;
    }

    /**
     * Arguments are ordered cause then message, the reverse of what the parent takes. Subclasses
     * calling this form follow the same order.
     */
    public EntityException(EntityType type, String identity, Throwable cause, String message) {
        super(message, cause);
        this.entity = type;
        this.identity = identity;
    }

    public EntityType getEntityType() {
        return entity;
    }

    public String getIdentity() {
        return identity;
    }

}
