/*
 * Marks an access point data limit failure as an unrecoverable door communication error with
 * reason ERROR, optionally keeping the device's message.
 */
package com.assaabloy.shared.dsr.exception;

public class AccessPointDataLimitExceededException extends DoorUnrecoverableErrorCommunicationException {
    
    public AccessPointDataLimitExceededException(String accessPointId) {
        super(accessPointId);
    }
    
    public AccessPointDataLimitExceededException(String accessPointId, String message) {
        super(accessPointId, message);
    }
}
