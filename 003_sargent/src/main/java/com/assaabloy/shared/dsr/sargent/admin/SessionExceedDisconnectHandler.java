/*
 * Drives a session marked with the r3.session.exceeds attribute through a cleartext shutdown
 * exchange, one step per incoming response. A has-data response triggers a 150 ms wait and then a
 * handshake. The OK to that handshake triggers a set-config of the callback-later item with value
 * callbackIn. The OK to the set-config triggers a kill-session, and the OK to the kill-session
 * closes the connection. Each outgoing step first resets the session's send cryptographer to
 * cleartext and goes through R3Moderator.sendSessionData.
 */
package com.assaabloy.shared.dsr.sargent.admin;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandHandshake;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandKillSession;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;

import java.util.Collections;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionExceedDisconnectHandler {
	private final static Logger LOGGER = LoggerFactory.getLogger(SessionExceedDisconnectHandler.class);
	
	/**
	 * Overwritten by the only constructor, so the value passed there must be non-null: it is
	 * unboxed when the set-config is built.
	 */
	private Long callbackIn = 3L;
	private Long handshakeDelayRequired = 150L;
	/**
	 * Number of threads inside the wait, used only in log messages.
	 */
	private volatile int sleepThreadCount = 0;

	public SessionExceedDisconnectHandler(Long callbackFalloff) { 
		this.callbackIn = callbackFalloff;
	}

	/**
	 * Returns true when the session has no exceeds marker, so the caller handles the command
	 * normally. Otherwise it acts on the command and returns false. Throws if sessionId is not
	 * mapped in the moderator.
	 */
	public boolean validateAndSendReconnectCommandsIfSessionExceeds(Command command, R3Moderator moderator, long sessionId) {
		boolean isValidSession = true;
		IoSession session = moderator.bySessionId(sessionId);

		Object attribute = session.getAttribute("r3.session.exceeds");
		if (attribute != null) {
			isValidSession = false;
			sendCommandsToExceedSession(command, moderator, sessionId);
		}
		return isValidSession;
	}

	private void sendCommandsToExceedSession(Command command, R3Moderator moderator, long sessionId) {
		IoSession session = moderator.bySessionId(sessionId);
		// Only plain or extended response commands advance the exchange; any other command on a
		// marked session gets no reply here, and the caller still receives false.
		if (command instanceof ResponseCommandTypeHasdata
				&& (command.getCommand() == CmdCommand.CMD_RESPONSE || command.getCommand() == CmdCommand.CMD_EXTENDEDRESPONSE)) {
			if (((ResponseCommand) command).getResponseType() == ResponseType.RESPONSETYPE_HASDATA) {
				long startTime = System.currentTimeMillis();
				sleepThreadCount++;
				
				LOGGER.warn("ConnectCommUser command recieved but has no room for session id : "+sessionId +" and IP_ADDRESS : "+session.getRemoteAddress().toString()+" | Sleeping for 150ms | Current Sleep Count as " +sleepThreadCount);
				// Blocks the calling thread for handshakeDelayRequired ms; an interrupt ends the
				// wait early and is only logged.
				delay(handshakeDelayRequired);
				sleepThreadCount--;
				long timeTakenInSleep = System.currentTimeMillis() - startTime;
				LOGGER.warn("Send handshake and then callback for session id : "+ sessionId +" and IP_ADDRESS : "+session.getRemoteAddress().toString()+" | Wakeup after " +timeTakenInSleep +" millsecond | Current Sleep Count as " +sleepThreadCount);
				// Setting the cleartext cryptographer before each send makes the step go out with
				// it, whatever cryptographer the session used before.
				session.setAttribute("r3.cryptographer.send", CryptographerR3Cleartext.clearTextCryptographer());
				moderator.sendSessionData(Collections.singletonList(new CommandHandshake()), sessionId);
			}

		} else if (command instanceof ResponseCommandTypeOk
				&& (command.getCommand() == CmdCommand.CMD_RESPONSE || command.getCommand() == CmdCommand.CMD_EXTENDEDRESPONSE)) {
			if (((ResponseCommandTypeOk) command).getCommandResponse().equals(CmdCommand.CMD_HANDSHAKE)) {
				LOGGER.warn("Handshake Command response recieved for session id : "+ sessionId +" and IP_ADDRESS : "+session.getRemoteAddress().toString());
				ConfigParameterValueByte parameterValue = new ConfigParameterValueByte(ConfigItem.CONFIGITEM_CALLBACKLATER, callbackIn.intValue());
				Command reconnectCommand = new CommandSetConfig(parameterValue);
				session.setAttribute("r3.cryptographer.send", CryptographerR3Cleartext.clearTextCryptographer());
				moderator.sendSessionData(Collections.singletonList(reconnectCommand), sessionId);
			}

			if (((ResponseCommandTypeOk) command).getCommandResponse().equals(CmdCommand.CMD_SETCONFIG)) {
				LOGGER.warn("Set Config-161 command response recieved for session id : "+ sessionId +" and IP_ADDRESS : "+session.getRemoteAddress().toString());
				session.setAttribute("r3.cryptographer.send", CryptographerR3Cleartext.clearTextCryptographer());
				moderator.sendSessionData(Collections.singletonList(new CommandKillSession()), sessionId);
			}

			if (((ResponseCommandTypeOk) command).getCommandResponse().equals(CmdCommand.CMD_KILLSESSION)) {
				LOGGER.warn("KillSession Command response recieved for session id : "+ sessionId +" and IP_ADDRESS : "+session.getRemoteAddress().toString());
				// Final step: the session is closed immediately, without waiting for pending
				// writes.
				session.close(true);
			}
		}

	}

	private void delay(long interaval) {
		try {
			Thread.sleep(interaval);
		} catch (InterruptedException e) {
			LOGGER.warn("InterruptedException while thread sleep.");
		}
	}
	
}
