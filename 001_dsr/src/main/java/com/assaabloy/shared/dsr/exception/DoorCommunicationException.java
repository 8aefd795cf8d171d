/*
 * Unchecked base for door communication failures that records the access point, a reason and
 * sometimes the crypto algorithm. Subclasses choose the reason through the protected constructors.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;

public class DoorCommunicationException extends DsrRuntimeException {

    private String accessPointId;

    private DoorCommunicationErrorReason errorReason;

    private CryptoAlgorithm cryptoAlgorithm;

    protected DoorCommunicationException(String accessPointId, DoorCommunicationErrorReason errorReason) {
        // errorReason must not be null, because name() is called on it before any field is set.
        // For example, TIMEOUT gives a message ending "Reason: [TIMEOUT]".
        super("Failed to communicate with accessPoint. Reason: [" + errorReason.name() + "]");

        this.accessPointId = accessPointId;
        this.errorReason = errorReason;
    }

    protected DoorCommunicationException(String accessPointId, DoorCommunicationErrorReason errorReason,
            CryptoAlgorithm cryptoAlgorithm) {
        super("Failed to communicate with accessPoint. Reason: [" + errorReason.name() + "]" + " CryptoAlgorithm: ["
                + cryptoAlgorithm + "]");

        this.accessPointId = accessPointId;
        this.cryptoAlgorithm = cryptoAlgorithm;
        this.errorReason = errorReason;
    }

}
