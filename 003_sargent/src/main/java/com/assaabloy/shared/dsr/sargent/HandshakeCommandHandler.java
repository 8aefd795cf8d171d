/*
 * Sends a handshake command for the agent's session, waits for an OK response and retries on
 * failure. Collaborators and ids are read from the agent once, in the constructor. sendHandshake
 * drives the retries through sendHandshakeCommand, which sends one handshake via the moderator. It
 * then blocks in waitForHandhsakeResponseCommand until the observer reports or the normal timeout
 * runs out. When every attempt fails, a DoorTimeoutCommunicationException is thrown carrying the
 * send cryptographer's algorithm.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandHandshake;
import com.assaabloy.shared.dsr.sargent.r3.response.ErrorResponseException;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HandshakeCommandHandler {

	private static final Log LOGGER = LogFactory.getLog(HandshakeCommandHandler.class);
	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
	private static final String HANDSHAKE_MAX_RETRY = "ipR3.handshake.retries";
	private SargentDoorAgent sargentDoorAgent;
	private ResponseObserverFactory responseObserverFactory;
	private SargentDoorAgentProperties sargentDoorAgentProperties;
	private R3Moderator moderator;
	private DsrProperties dsrProperties;
	private final String middlewareDoorId;
	private final Long sessionId;

	public HandshakeCommandHandler(SargentDoorAgent sargentDoorAgent) {
		this.sargentDoorAgent = sargentDoorAgent;
		this.responseObserverFactory = sargentDoorAgent.getResponseObserverFactory();
		this.sargentDoorAgentProperties = sargentDoorAgent.getSargentDoorAgentProperties();
		this.moderator = sargentDoorAgent.getModerator();
		this.dsrProperties = sargentDoorAgent.getDsrProperties();
		this.middlewareDoorId = sargentDoorAgent.getMiddlewareDoorId();
		this.sessionId = sargentDoorAgent.getSessionId();
	}

	public void sendHandshake() {
		// One first attempt plus up to maxRetries more: with the default of 5, at most six
		// handshakes are sent, and with 0 just one.
		int retryCount = 0;
		int maxRetries = dsrProperties.getInteger(HANDSHAKE_MAX_RETRY, 5);
		boolean handshakeSucceeded = sendHandshakeCommand();
		while (!handshakeSucceeded && retryCount < maxRetries) {
			handshakeSucceeded = sendHandshakeCommand();
			retryCount++;
			LOGGER.warn("Could not send handshake on session " + sessionId +" to door " + middlewareDoorId + " retryCount : " + retryCount);
		}
		if (!handshakeSucceeded) {
			LOGGER.error(String.format("Could not send handshake after %1s retries on session " + sessionId + " to door " + middlewareDoorId, maxRetries));
			// The algorithm is null when the session has no send cryptographer.
			throw new DoorTimeoutCommunicationException(middlewareDoorId, getSendCryptographer());
		}
	}

	public boolean sendHandshakeCommand() {
		List<Command> handShakes = new LinkedList<>();
		CommandHandshake handshake = new CommandHandshake();
		// Each attempt takes a fresh sequence number from the agent.
		handshake.setSequenceNumber(sargentDoorAgent.generateSequenceNumber());
		handShakes.add(handshake);
		ResponseObserver handshakeObserver = responseObserverFactory.createResponseOkObserver(sargentDoorAgent,
				handshake, 1);
		// Observing starts before the data goes out, so a quick reply is not missed.
		handshakeObserver.startObserving();
		LOGGER.info("Handshake Command sent from sargentDoorAgent class for session id : " + sessionId);
		moderator.sendSessionData(handShakes, sessionId);
		return waitForHandhsakeResponseCommand(handshakeObserver, sargentDoorAgentProperties.getIpr3ResponseTimeoutNormal());
	}
	private boolean waitForHandhsakeResponseCommand(ResponseObserver observer, long responseTimeOut) {
		boolean waitResult = false;
		try {
			// The session attribute is added before waiting and removed only after a successful
			// wait. On failure or on an ErrorResponseException, the last sent command is reset
			// instead.
			sargentDoorAgent.addOrRemoveSessionAttribute(true);
			waitResult = observer.waitForCommand(responseTimeOut);
		} catch (ErrorResponseException e) {
			waitResult = false;
			String errorReason = "Lock is unable to process this command. " + e.getError().getCommandResponse()
					+ " failed because of " + e.getError().getResponseType().name() + ".";
			LOGGER.error(errorReason);
			sargentDoorAgent.resetLastSentCommand();
		}
		if (!waitResult) {
			sargentDoorAgent.resetLastSentCommand();
		} else {
			sargentDoorAgent.addOrRemoveSessionAttribute(false);
		}
		return waitResult;
	}

	private CryptoAlgorithm getSendCryptographer() {
		// Reads the send cryptographer stored on the moderator's session under
		// r3.cryptographer.send.
		CryptographerR3 cryptographer = (CryptographerR3) moderator.bySessionId(sessionId).getAttribute("r3.cryptographer.send");
		if (cryptographer != null) {
			return cryptographer.getCryptoAlgorithm();
		}
		return null;
	}
}
