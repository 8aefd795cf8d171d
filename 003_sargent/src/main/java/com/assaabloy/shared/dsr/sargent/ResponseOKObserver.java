package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;

import java.util.Observable;

/**
 * Class used by SargentDoorAgent to figure out if a command was successfully
 * sent. This is done by waiting for a ResponseTypeOK message
 * 
 * 
 */
public class ResponseOKObserver extends ResponseObserverImpl {

	/**
	 * Waits for a ResponseCommandTypeOk that answers the sent command.
	 */
	public ResponseOKObserver(final Observable observable,
			final Command commandSent) {
		super(observable, commandSent);
	}

	public boolean responseReceived(Object response) {
		if (response instanceof ResponseCommandTypeOk) {
			// Compared with ==, so only the identical Command instance or constant matches.
			return ((ResponseCommandTypeOk) response).getCommandResponse() == this
					.getCommandCmd();
		}

		return false;
	}
}
