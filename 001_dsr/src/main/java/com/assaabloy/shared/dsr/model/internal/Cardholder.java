/*
 * Persistent card holder that carries nothing but its id.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.util.UUID;

/**
 * The card holder behind a user, as attached to log entries.
 */
public class Cardholder extends PersistenceBase {

    private static final long serialVersionUID = 5209741167707043329L;

    public Cardholder() {
        // A card holder created without an id gets a random UUID string.
        this(UUID.randomUUID().toString());
    }

    public Cardholder(String id) {
        super(id);
    }
}
