/*
 * Unchecked exception for an unreachable access point, built from either a ready message or an
 * identifier plus cause that are formatted into one message.
 */
package com.assaabloy.shared.dsr.exception;

public class AccessPointUnavailableException extends DsrRuntimeException {

    public AccessPointUnavailableException( String exceptionMessage ) {
        super( exceptionMessage );
    }
    
    public AccessPointUnavailableException( String accessPointNorthboundIdentifier, Throwable cause ) {
        super("The access point with id: " + accessPointNorthboundIdentifier + " is unavailable", cause);
    }

}
