/*
 * Unrecoverable exception for a failed exchange with an access point, holding its id, an error
 * reason and optionally a CryptoAlgorithm. Both constructors are protected and build the message
 * from these values, so subclasses or this package create it.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;

public class UnrecoverableDoorCommunicationException  extends UnrecoverableDsrRuntimeException{
    private String accessPointId;
    private CryptoAlgorithm cryptoAlgorithm;
    private DoorCommunicationErrorReason errorReason;

    protected UnrecoverableDoorCommunicationException(String accessPointId, DoorCommunicationErrorReason errorReason){
        // errorReason.name() runs before any field is set, so a null reason throws
        // NullPointerException; id "A1" with reason X gives "Failed to communicate with
        // accessPoint A1. Reason: [X]".
        super("Failed to communicate with accessPoint " + accessPointId +
                ". Reason: [" + errorReason.name() + "]");

        this.accessPointId = accessPointId;
        this.errorReason = errorReason;
    }

    protected UnrecoverableDoorCommunicationException(String accessPointId,
                                       DoorCommunicationErrorReason errorReason,
                                       CryptoAlgorithm cryptoAlgorithm){
        // The algorithm is joined by string conversion, so a null one prints as "null" instead of
        // failing.
        super("Failed to communicate with accessPoint " + accessPointId +
                ". Reason: [" + errorReason.name() + "] " +
                "CryptoAlgorithm: [" + cryptoAlgorithm + "]");
        this.accessPointId = accessPointId;
        this.cryptoAlgorithm = cryptoAlgorithm;
        this.errorReason = errorReason;
    }
}
