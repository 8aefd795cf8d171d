/*
 * Connects MINA session events to the door agent factory and the session moderator. Each received
 * R3 Command or AsnCommand first calls moderator.startSession, then goes upstream under the
 * session id only when the moderator returns an entry for that id. If
 * AccessPointUnavailableException is thrown, the session is closed at once. Opening a session
 * starts it in the moderator. Closing it ends it there and removes the client from the factory
 * unless a close-silently or session-exceeds attribute is present. The factory's sessionIdle is
 * called only on the first both-idle event.
 */
package com.assaabloy.shared.dsr.sargent.mina;

import com.assaabloy.shared.dsr.exception.AccessPointUnavailableException;
import com.assaabloy.shared.dsr.sargent.SargentDoorAgentFactory;
import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3IoSessionAttributes;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;

import java.net.InetSocketAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class R3IoHandler extends IoHandlerAdapter {

	private Logger logger = LoggerFactory.getLogger(R3IoHandler.class);

	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
	
	private SargentDoorAgentFactory doorAgentFactory;
	
	private R3Moderator moderator;

	public R3IoHandler(SargentDoorAgentFactory doorAgentFactory,
			R3Moderator moderator) {
		this.doorAgentFactory = doorAgentFactory;
		this.moderator = moderator;		
	}

	@Override
	public void messageReceived(IoSession ioSession, Object message)
			throws Exception {

		// Messages that are neither Command nor AsnCommand are ignored without logging.
		if (message instanceof Command) {
			Command r3Command = (Command) message;
			try {
				// startSession runs on every message as well as in sessionOpened; when bySessionId
				// then returns null, the message is dropped without a log entry.
				moderator.startSession(ioSession);
				if (moderator.bySessionId(ioSession.getId()) != null) {
					logger.debug("Message recieved: "
							+ r3Command.getCommand() + " for remote peer: "
							+ getPrintableAddress(ioSession) + " id "
							+ ioSession.getId());
					doorAgentFactory.sendUpstreamCommand(r3Command,
							ioSession.getId());

					logger.debug("messageReceived on session id: "
							+ ioSession.getId());
				}
			} catch (AccessPointUnavailableException e) {
				logger.warn("Message received for unavailable session"
						+ ioSession.getId(), e);
				// close(true) closes the session at once without flushing pending writes, and that
				// in turn triggers sessionClosed.
				ioSession.close(true);
			}
		} else if (message instanceof AsnCommand) {
			AsnCommand recievedMessage = (AsnCommand) message;
			try {
				moderator.startSession(ioSession);
				if (moderator.bySessionId(ioSession.getId()) != null) {
					doorAgentFactory.sendUpstreamAsnCommand(recievedMessage,
							ioSession.getId());
				}
			} catch (AccessPointUnavailableException e) {
				// ASN failures go to the shared reader log in HidFileUtil format rather than to
				// this class's logger.
				READERLOGGER.warn(
						HidFileUtil.log("", "", Long.valueOf(ioSession.getId()),
								"Message received for unavailable session" + ioSession.getId()),
						e);
				ioSession.close(true);
			}
		}
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		logger.debug("Session opened: " + session.getId());
	}

	/**
	 * Invoked when a connection has been idle for a while on this session.
	 * 
	 * @param session
	 *            the current session
	 * @param idleState
	 *            the current idle state
	 * @throws Exception
	 *             exception
	 */
	@Override
	public void sessionIdle(IoSession session, IdleStatus idleState)
			throws Exception {
		logger.debug("Session idle for remote peer: "
				+ getPrintableAddress(session) + " id " + session.getId());
		logger.debug("IDLE " + session.getIdleCount(idleState));
		// Notify the door agent factory on the first both-idle event, unless
		// the session limit has been exceeded.
		if (session.isBothIdle() && (session.getBothIdleCount() == 1)
				&& !isSessionExceeds(session)) {
			logger.warn("Session idle invoked for session id "
					+ session.getId() + " and ip address :" + getPrintableAddress(session));
			doorAgentFactory.sessionIdle(session.getId());
		}
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		logger.info("Session opened for remote peer: "
				+ getPrintableAddress(session) + " id " + session.getId());
		moderator.startSession(session);		
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		logger.debug("Session Closed for remote peer: "
				+ getPrintableAddress(session) + " id " + session.getId());
		moderator.closeSession(session);
		// sessionClosed calls moderator.closeSession before it checks these attributes, so the
		// moderator side closes for every session.
		boolean closeSilently = session
				.getAttribute(R3IoSessionAttributes.ATTRIBUTE_CLOSE_SILENTLY) != null;
		// Any non-null value suppresses removeClient here, even "false", whereas isSessionExceeds
		// needs the string "true".
		boolean isLimitExceeds = session
				.getAttribute(R3IoSessionAttributes.ATTRIBUTE_SESSION_EXCEEDS) != null;
		if (!closeSilently && !isLimitExceeds) {
			doorAgentFactory.removeClient(session.getId());
		}
	}

	/**
	 * Writes the error to the log. If the reader has been idle for a long
	 * time, an additional message about the dropped session is written.
	 * 
	 * @param session
	 *            the current session
	 * @param cause
	 *            the cause
	 * @throws Exception
	 *             exception
	 */
	@Override
	public void exceptionCaught(IoSession session, final Throwable cause)
			throws Exception {
		logger.error(
				"Caught exception for session: " + session.getId()
						+ "\nReason : " + cause.getMessage(), cause.getMessage());

		// When the reader-idle count is 4 or more, one extra error line is logged; the session is
		// not closed here.
		if (session.getReaderIdleCount() >= 4) {
			logger.error("Session dropped because of very long idle session: "
					+ getPrintableAddress(session) + " - ID: "
					+ session.getId());
		}
	}

	/**
	 * Returns only the host address without the port, or null for non-IP addresses, which string
	 * concatenation prints as "null".
	 */
	private String getPrintableAddress(IoSession session) {
		if (session.getRemoteAddress() instanceof InetSocketAddress) {
			InetSocketAddress address = (InetSocketAddress) session
					.getRemoteAddress();
			return address.getAddress().toString();
		}
		return null;
	}
	
	/**
	 * True only when the exceeds attribute's string form equals "true"; an absent attribute or any
	 * other value gives false.
	 */
	private boolean isSessionExceeds(IoSession session) {
        Object exceedSession = session
                .getAttribute(R3IoSessionAttributes.ATTRIBUTE_SESSION_EXCEEDS);
        if (exceedSession != null && String.valueOf(exceedSession).equals("true")) {
            return true;
        }
        return false;
    }

}
