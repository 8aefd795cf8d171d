/*
 * Unrecoverable exception that carries a map from EntityType to lists of identifiers; its
 * constructor is protected, so only subclasses or classes in this package create it.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

import java.util.List;
import java.util.Map;

public class MultipleEntityException extends UnrecoverableDsrRuntimeException {
    private Map<EntityType, List<String>> entities;

    protected MultipleEntityException(Map<EntityType, List<String>> entities, String message) {
        super(message);
        this.entities = entities;
    }

    public Map<EntityType, List<String>> getEntities() {
        return entities;
    }
}
