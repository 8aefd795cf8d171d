/*
 * Door communication exception that defaults to reason TIMEOUT and can name the crypto algorithm
 * in its message.
 */
package com.assaabloy.shared.dsr.exception;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;

public class DoorTimeoutCommunicationException extends DoorCommunicationException {

    public DoorTimeoutCommunicationException( String accessPointId ) {
        super(accessPointId, DoorCommunicationErrorReason.TIMEOUT);
    }

    /**
     * The reason is taken as given, so passing a value other than TIMEOUT yields a timeout-typed
     * exception that carries that other reason.
     */
    public DoorTimeoutCommunicationException( String accessPointId, DoorCommunicationErrorReason timeout ) {
        super(accessPointId, timeout);
    }
    
    public DoorTimeoutCommunicationException( String accessPointId, CryptoAlgorithm cryptoAlgorithm ) {
        super(accessPointId, DoorCommunicationErrorReason.TIMEOUT, cryptoAlgorithm);
    }

}
