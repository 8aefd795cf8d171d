/*
 * Unrecoverable exception listing the unconfirmed access point identities it was built with. The
 * public constructors build the message from the list and hand it to the private ones, which store
 * the list. Its entity type is always ACCESSPOINT.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

import java.util.List;

import org.springframework.util.StringUtils;

public class AccessPointsNotConfirmedException extends UnrecoverableDsrRuntimeException {

    private static final long serialVersionUID = 2344084952636431147L;

    /**
     * Stored as passed in and not copied, and the getter returns the same list, so later changes
     * by the caller show through.
     */
    private List< String > identities;

    private AccessPointsNotConfirmedException( List< String > identities, String errorMessage ) {
        super(errorMessage);

        this.identities = identities;
    }

    private AccessPointsNotConfirmedException( List< String > identities, String errorMessage, Throwable cause ) {
        super(errorMessage, cause);

        this.identities = identities;
    }

    public AccessPointsNotConfirmedException( List< String > identities, Throwable cause ) {
        // The list part is comma-joined without spaces, so identities [A1, B2] give "(A1,B2)"
        // after the type's string form, and an empty list gives "()".
        this(identities, String.format("Unconfirmed %s (%s)", EntityType.ACCESSPOINT, StringUtils.collectionToCommaDelimitedString(identities)), cause);
    }

    public AccessPointsNotConfirmedException( List< String > identities ) {
        this(identities, String.format("Unconfirmed %s (%s)", EntityType.ACCESSPOINT, StringUtils.collectionToCommaDelimitedString(identities)));
    }

    public EntityType getEntityType() {
        return EntityType.ACCESSPOINT;
    }

    public List< String > getIdentities() {
        return identities;
    }

}
