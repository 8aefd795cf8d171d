/*
 * Entity exception for entity data that fails validation. It takes the entity type, its identity
 * and a message, plus an optional cause.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

public class EntityDataValidationException extends EntityException {

    public EntityDataValidationException(EntityType entity, String identity, String message) {
        super(entity, identity, message);
    }

    public EntityDataValidationException(EntityType type, String identity, Throwable cause, String message) {
        super(type, identity, cause, message);
    }
}
