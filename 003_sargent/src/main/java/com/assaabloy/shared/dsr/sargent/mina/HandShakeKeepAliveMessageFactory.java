/*
 * Gives MINA's keep-alive filter a probe command to send to an idle R3 session and recognises the
 * lock's reply. Session attributes hold the shared state. getRequest sends nothing while a
 * response is awaited, the session limit is exceeded, the HID reader tunnel is open or the power
 * attribute reads "BATTERIES". Otherwise it sets the idle flag and sends a handshake when the
 * inactive flag is set, or a query-serial-number command when it is not. isResponse accepts the
 * matching reply and clears the idle flag. A no-session error to either probe sets the inactive
 * flag, so the next probe is a handshake.
 */
package com.assaabloy.shared.dsr.sargent.mina;

import com.assaabloy.shared.dsr.sargent.mina.encoding.R3IoSessionAttributes;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandHandshake;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandQuerySerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is implementation of {@link KeepAliveMessageFactory}. It provides
 * implementation of all four methods of {@link KeepAliveMessageFactory}.
 */
public class HandShakeKeepAliveMessageFactory implements
		KeepAliveMessageFactory {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(HandShakeKeepAliveMessageFactory.class);

	private static final Log READER_LOGGER = LogFactory.getLog("readerLogger");

	@Override
	public boolean isRequest(IoSession session, Object message) {

		// Every message returns false, so the filter never treats peer traffic as a keep-alive
		// request, and getResponse is never used for a reply.
		return false;
	}

	@Override
	public boolean isResponse(IoSession session, Object message) {
		boolean isHandShakeResponse = false;
		// Set by getRequest when a probe goes out, so a non-null value means a probe is
		// outstanding; the has-data and OK branches match only then.
		Object keepAlive = session.getAttribute(
				R3IoSessionAttributes.ATTRIBUTE_SESSION_IDLE);
		if ((message instanceof ResponseCommandTypeHasdata)
				&& (keepAlive != null)) {
			ResponseCommandTypeHasdata responseHasData =
					(ResponseCommandTypeHasdata) message;
			// A has-data reply counts only when it carries the query-serial-number upstream
			// command, which answers the CommandQuerySerialNumber probe.
			isHandShakeResponse = (responseHasData
					.getUpstreamCommand() == UpstreamCommand
							.UPSTREAMCOMMAND_QUERYSERIALNUMBER);
		} else if ((message instanceof ResponseCommandTypeOk)
				&& (keepAlive != null)) {
			Command command = (Command) message;
			// An OK reply counts only when it is a plain or extended response whose responded
			// command is the handshake.
			isHandShakeResponse = ((
					(command.getCommand() == CmdCommand.CMD_RESPONSE)
					|| (command.getCommand()
					== CmdCommand.CMD_EXTENDEDRESPONSE))
					&& CmdCommand.CMD_HANDSHAKE
					.equals(((ResponseCommandTypeOk)
							command).getCommandResponse()));
		} else if ((message instanceof ResponseCommandTypeError)
				&& (((ResponseCommandTypeError) message)
						.getResponseType() == ResponseType.RESPONSETYPE_NOSESSION)) {
			if ((((ResponseCommandTypeError) message).getCommandResponse()
					== CmdCommand.CMD_QUERYSERIALNUMBER)
					|| (((ResponseCommandTypeError) message).getCommandResponse()
							== CmdCommand.CMD_HANDSHAKE)) {

				// The inactive flag makes the next getRequest send a handshake instead of a
				// serial-number query.
				session.setAttribute(
						R3IoSessionAttributes.ATTRIBUTE_SESSION_INACTIVE,
						Boolean.TRUE);
				session.removeAttribute(R3IoSessionAttributes.ATTRIBUTE_SESSION_IDLE);
				isHandShakeResponse = true;
			}
		} else {
			isHandShakeResponse = false;
		}
		if (isHandShakeResponse) {
			// Clearing the idle flag ends the outstanding-probe state, so later has-data or OK
			// replies are not taken as probe answers.
			session.removeAttribute(
					R3IoSessionAttributes.ATTRIBUTE_SESSION_IDLE);
		}
		return isHandShakeResponse;
	}

	@Override
	public Object getRequest(IoSession session) {
		// The checks below run in this order, and each one returns null, which tells the filter to
		// send nothing this interval.
		if (session.containsAttribute(
				R3IoSessionAttributes.ATTRIBUTE_WAITING_FOR_RESPONSE)) {
			LOGGER.debug(
					"HandShakeKeepAliveMessageFactory waiting for response "
							+ "for session id : " + session.getId()
							+ " and IP_ADDRESS : "
							+ session.getRemoteAddress().toString());

			return null;
		}
		if (isSessionExceeds(session)) {
			LOGGER.debug("HandShakeKeepAliveMessageFactory session limit exceed"
					+ " for session id : " + session.getId()
					+ " and IP_ADDRESS : "
					+ session.getRemoteAddress().toString());

			return null;
		}
		if (session.containsAttribute(
				R3IoSessionAttributes.ATTRIBUTE_HID_READER_TUNNEL_OPEN)) {
			LOGGER.debug("HandShakeKeepAliveMessageFactory Reader tunnel open "
					+ "for session  id : " + session.getId()
					+ " and IP_ADDRESS : "
					+ session.getRemoteAddress().toString());
			READER_LOGGER.info(
					"HandShakeKeepAliveMessageFactory Reader tunnel open "
							+ "for session  id : " + session.getId()
							+ " and IP_ADDRESS : "
							+ session.getRemoteAddress().toString());

			return null;
		}
		// The value is compared by its string form, so any attribute object whose toString gives
		// "BATTERIES" stops the probe.
		Object batteryPowered = session.getAttribute(
				R3IoSessionAttributes.ATTRIBUTE_POWER);
		if ((batteryPowered != null)
				&& String.valueOf(batteryPowered).equals("BATTERIES")) {
			LOGGER.debug("HandShakeKeepAliveMessageFactory do nothing for "
					+ "battery powered for session id : " + session.getId()
					+ " and IP_ADDRESS : "
					+ session.getRemoteAddress().toString());
			return null;
		}
		// The idle flag must be set before the probe is returned so that isResponse can match the
		// reply.
		session.setAttribute(R3IoSessionAttributes.ATTRIBUTE_SESSION_IDLE,
				Boolean.TRUE);
		if (session.getAttribute(
				R3IoSessionAttributes.ATTRIBUTE_SESSION_INACTIVE) != null) {
			// The flag is removed here, so each no-session error leads to only one handshake
			// probe; later probes go back to serial-number queries.
			session.removeAttribute(
					R3IoSessionAttributes.ATTRIBUTE_SESSION_INACTIVE);
			LOGGER.debug("Handshake Command send through keepalivefilter"
					+ " behaviour for session id : " + session.getId()
					+ " and IP_ADDRESS : "
					+ session.getRemoteAddress().toString());
			return new CommandHandshake();
		}
		LOGGER.debug("QuerySerialNumber Command send through keepalivefilter"
				+ " behaviour for session id : " + session.getId()
				+ " and IP_ADDRESS : "
				+ session.getRemoteAddress().toString());
		return new CommandQuerySerialNumber();
	}

	@Override
	public Object getResponse(IoSession session, Object request) {
		return null;
	}

	/**
	 * Returns true only when the attribute's string form is "true", for example Boolean.TRUE or
	 * "true"; an absent attribute or any other value gives false.
	 */
	private boolean isSessionExceeds(IoSession session) {
		Object exceedSession = session.getAttribute(
				R3IoSessionAttributes.ATTRIBUTE_SESSION_EXCEEDS);
		if ((exceedSession != null)
				&& String.valueOf(exceedSession).equals("true")) {
			return true;
		}
		return false;
	}
}
