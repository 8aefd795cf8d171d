package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;

import java.util.Observable;

/**
 * Class used to wait until the given number of OK responses for the sent
 * command has been received.
 * 
 * 
 */
public class ResponseOKMultipleObserver extends ResponseOKObserver {
	/**
	 * Counts down once per matching OK response.
	 */
	private int times;

	public ResponseOKMultipleObserver(Observable observable,
			Command commandSent, int times) {
		super(observable, commandSent);
		this.times = times;
	}

	public boolean responseReceived(Object response) {
		if (super.responseReceived(response)) {
			times--;
		}

		// Done only when the count hits exactly zero. Further OKs drive it negative, and it
		// returns false from then on.
		return times == 0;
	}
}
