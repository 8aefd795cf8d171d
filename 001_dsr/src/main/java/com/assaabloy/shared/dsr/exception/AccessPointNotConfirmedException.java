/*
 * Entity exception of type ACCESSPOINT raised for one unconfirmed access point, always with the
 * same fixed message.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.external.EntityType;

public class AccessPointNotConfirmedException extends EntityException {
    public AccessPointNotConfirmedException(String apIdentity) {
        super(EntityType.ACCESSPOINT, apIdentity, "Access Point has not been confirmed");
    }
}
