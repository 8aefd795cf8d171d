/*
 * Unchecked exception whose message names the busy access point, built from its identifier alone.
 */
package com.assaabloy.shared.dsr.exception;

public class AccessPointIsBusyException extends DsrRuntimeException {

	public AccessPointIsBusyException( String accessPointId ) {
		super(String.format( "AccessPoint %s point is busy", accessPointId ));
	}

}
