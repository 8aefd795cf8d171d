package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.response.ErrorResponseException;

import java.util.Observer;

/**
 * Interface used by SargentDeviceAgent classes to observe if a specific command
 * is responded to by replying with a RESPONSETYPE_OK.
 * 
 * 
 */
public interface ResponseObserver extends Observer {

	/**
	 * Blocks up to timeout for the expected response. An error response surfaces as
	 * ErrorResponseException.
	 */
	public boolean waitForCommand(long timeout) throws ErrorResponseException ;

	/**
	 * Registers with the observable; call it before waitForCommand.
	 */
	public void startObserving();

}
