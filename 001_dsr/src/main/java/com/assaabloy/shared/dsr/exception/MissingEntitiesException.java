/*
 * Public subclass that opens up the protected MultipleEntityException constructor, carrying a
 * per-EntityType map of identifiers with the message.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

import java.util.List;
import java.util.Map;

public class MissingEntitiesException extends MultipleEntityException {

    public MissingEntitiesException(Map<EntityType, List<String>> entities, String message) {
        super(entities, message);
    }
}
