/*
 * Entity exception for an identity still in use, listing the identities that refer to it.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

import java.util.List;

public class InUseIdentityException extends EntityException {

    private final List< String > referringIdentities;

    /**
     * The type given belongs to the referring entities but is stored alongside identityInUse, so
     * getEntityType reports the referrers' type. The list is stored as passed.
     */
    public InUseIdentityException( List< String > referringIdentities, EntityType referringType, String identityInUse, String message ) {
        super(referringType, identityInUse, message);

        this.referringIdentities = referringIdentities;
    }

    public InUseIdentityException( List< String > referringIdentities, EntityType referringType, String identityInUse, String message, Throwable cause ) {
        super(referringType, identityInUse, cause, message);

        this.referringIdentities = referringIdentities;
    }

    public List<String> getReferringIdentities() {
        return referringIdentities;
    }

}
