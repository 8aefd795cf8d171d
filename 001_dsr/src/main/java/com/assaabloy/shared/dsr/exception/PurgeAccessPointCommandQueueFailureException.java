/*
 * DoorUnrecoverableErrorCommunicationException subclass that forwards the access point id, and
 * optionally the access point's own error text, to its parent unchanged.
 */
package com.assaabloy.shared.dsr.exception;

public class PurgeAccessPointCommandQueueFailureException extends DoorUnrecoverableErrorCommunicationException {
    public PurgeAccessPointCommandQueueFailureException(String accessPointId) {
        super(accessPointId);
    }

    public PurgeAccessPointCommandQueueFailureException(String accessPointId, String accessPointErrorMessage) {
        super(accessPointId, accessPointErrorMessage);
    }
}
