package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.asn.command.ErrorAsnResponseException;

import java.util.Observer;

/**
 * Interface used by SargentDeviceAgent classes to observe if a specific ASN
 * command is responded to.
 * 
 * 
 */
public interface ResponseObserverAns extends Observer {

	/**
	 * Blocks up to timeout for the ASN response. An invalid reply surfaces as
	 * ErrorAsnResponseException.
	 */
	public boolean waitForCommand(long timeout) throws ErrorAsnResponseException ;

	/**
	 * Registers with the observable; call it before waitForCommand.
	 */
	public void startObserving();

}
