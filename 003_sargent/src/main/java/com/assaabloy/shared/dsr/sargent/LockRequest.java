/*
 * Runs the send, wait and resend loop for a single lock command, and provides an observer that
 * captures a has-data reply by its upstream command. The caller passes a function that builds the
 * observer, so every attempt starts a new observer for the command just stamped with a new
 * sequence number. The observer returned carries whatever the reply left in it.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.function.Function;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sends one command through a door agent and waits for the reply its observer looks for, with
 * the agent's resend rule: a fresh sequence number and observer per attempt, a resend after each
 * timeout, DoorTimeoutCommunicationException after the last one. Error replies are handled by
 * SargentDoorAgent.waitForCommand.
 */
final class LockRequest {

	private static final Log LOGGER = LogFactory.getLog(LockRequest.class);

	/**
	 * No instances; only static helpers.
	 */
	private LockRequest() {
	}

	/**
	 * Resends up to ipr3LostPacketWorkaroundMaxSendAttempts times.
	 */
	static <O extends ResponseObserver> O request(SargentDoorAgent agent, Command command,
			Function<Command, O> observerFor, TimeOutType timeOutType) {
		// The attempt count comes from the agent's properties.
		return request(agent, command, observerFor, timeOutType,
				agent.getSargentDoorAgentProperties().getIpr3LostPacketWorkaroundMaxSendAttempts());
	}

	static <O extends ResponseObserver> O request(SargentDoorAgent agent, Command command,
			Function<Command, O> observerFor, TimeOutType timeOutType, long maxAttempts) {
		// The timeout is looked up once and used for every attempt.
		int timeout = agent.getR3Timeout(timeOutType);
		// Attempts count from 1, so with maxAttempts 3 the command goes out three times and the
		// third timeout throws; maxAttempts of 0 or 1 both allow a single send.
		for (int attempt = 1;; attempt++) {
			command.setSequenceNumber(agent.generateSequenceNumber());
			List<Command> commands = Collections.singletonList(command);
			O observer = observerFor.apply(command);
			// The observer is started before the send on every attempt.
			observer.startObserving();
			agent.sendToDoorWithoutHandshake(commands);
			if (agent.waitForCommand(observer, timeout, commands)) {
				return observer;
			}
			LOGGER.warn("No reply from lock " + agent.getMiddlewareDoorId() + " to " + command.getCommand()
					+ " after " + timeout + " ms, attempt " + attempt);
			if (attempt >= maxAttempts) {
				throw new DoorTimeoutCommunicationException(agent.getMiddlewareDoorId());
			}
		}
	}

	/**
	 * Catches the whole has-data reply with the given upstream command, for replies that carry
	 * several fields.
	 */
	static final class HasdataCatcher extends ResponseObserverImpl {
		private final UpstreamCommand upstreamCommand;
		/**
		 * Set by responseReceived on a matching record and null until then.
		 */
		private ResponseCommandTypeHasdata response;

		HasdataCatcher(Observable agent, Command sent, UpstreamCommand upstreamCommand) {
			super(agent, sent);
			this.upstreamCommand = upstreamCommand;
		}

		@Override
		public boolean responseReceived(Object arg) {
			// Only has-data replies carrying the expected upstream command match; the method
			// returns true for a match and false for anything else.
			if (arg instanceof ResponseCommandTypeHasdata
					&& ((ResponseCommandTypeHasdata) arg).getUpstreamCommand() == upstreamCommand) {
				response = (ResponseCommandTypeHasdata) arg;
				return true;
			}
			return false;
		}

		ResponseCommandTypeHasdata getResponse() {
			return response;
		}
	}
}
