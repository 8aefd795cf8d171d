/*
 * Door communication exception fixed to reason UNAVAILABLE, needing only the access point
 * identifier.
 */
package com.assaabloy.shared.dsr.exception;

public class DoorUnavailableCommunicationException extends DoorCommunicationException {

    public DoorUnavailableCommunicationException(String accessPointId) {
        super(accessPointId, DoorCommunicationErrorReason.UNAVAILABLE);
    }

}
