/*
 * Accepts a response only when it is a ResponseCommandTypeEarlyAck whose command response is
 * identical (==) to this observer's getCommandCmd. Every other response returns false.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeEarlyAck;

import java.util.Observable;

public class ResponseEarlyAckObserver extends ResponseObserverImpl {

	public ResponseEarlyAckObserver(Observable observable, Command commandSent) {
		super(observable, commandSent);
	}
	
	@Override
	public boolean responseReceived(Object response) {
		if (response instanceof ResponseCommandTypeEarlyAck) {
			return ((ResponseCommandTypeEarlyAck) response).getCommandResponse() == this.getCommandCmd();
		}
		return false;
	}

}
