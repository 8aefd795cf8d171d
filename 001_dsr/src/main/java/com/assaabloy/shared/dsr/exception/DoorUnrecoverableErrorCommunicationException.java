/*
 * Unrecoverable door communication exception with reason ERROR that can keep the error text the
 * access point sent back.
 */
package com.assaabloy.shared.dsr.exception;

public class DoorUnrecoverableErrorCommunicationException extends UnrecoverableDoorCommunicationException {

    // The reason which is sent back from the access point
    private String accessPointErrorMessage = "NONE";
    
    public DoorUnrecoverableErrorCommunicationException(String accessPointId) {
        super(accessPointId, DoorCommunicationErrorReason.ERROR);
    }

    public DoorUnrecoverableErrorCommunicationException(String accessPointId, String message) {
        super(accessPointId, DoorCommunicationErrorReason.ERROR);
        // Overrides the "NONE" default, so a null message passed here makes
        // getAccessPointErrorMessage return null.
        this.accessPointErrorMessage = message;
    }
    
    public String getAccessPointErrorMessage() {
        return accessPointErrorMessage;
    }

}
