/*
 * Unrecoverable exception that records a list of identifiers together with their EntityType and
 * builds its message from both. The two public constructors format the text and delegate to
 * private ones, which store the fields read by the getters.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

import java.util.List;

import org.springframework.util.StringUtils;

public class UnknownIdentitiesException extends UnrecoverableDsrRuntimeException {

    private static final long serialVersionUID = 2344084952636431147L;
    private EntityType entityType;
    private List<String> identities;

    private UnknownIdentitiesException(List<String> identities, EntityType entityType, String message) {
        super(message);
        this.entityType = entityType;
        // The list reference is stored as given, so getIdentities returns the caller's own list.
        this.identities = identities;
    }

    private UnknownIdentitiesException(List<String> identities, EntityType entityType, String message,
            Throwable cause) {
        super(message, cause);
        this.entityType = entityType;
        this.identities = identities;
    }

    public UnknownIdentitiesException(List<String> identities, EntityType type, Throwable cause) {
        // StringUtils joins with bare commas and gives an empty string for a null or empty list,
        // so ids a and b read "Unknown <type> (a,b)" and none read "Unknown <type> ()".
        this(identities, type, String.format("Unknown %s (%s)", type,
                StringUtils.collectionToCommaDelimitedString(identities)), cause);
    }

    public UnknownIdentitiesException(List<String> identities, EntityType type) {
        this(identities, type,
                String.format("Unknown %s (%s)", type, StringUtils.collectionToCommaDelimitedString(identities)));
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public List<String> getIdentities() {
        return identities;
    }

}
