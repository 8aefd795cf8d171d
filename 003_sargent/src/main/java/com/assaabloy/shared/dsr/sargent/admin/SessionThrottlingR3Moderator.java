/*
 * Caps the session map at maxSessions when registering sessions. Once the map is full, a new
 * session is flagged with r3.session.exceeds. If another mapped session comes from the same host,
 * the new session is closed at once and not mapped. Otherwise it is still mapped, so the map can
 * grow past the cap while SessionExceedDisconnectHandler walks the flagged session to
 * disconnection.
 */
package com.assaabloy.shared.dsr.sargent.admin;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionThrottlingR3Moderator extends R3ModeratorImpl {
	private Logger logger = LoggerFactory.getLogger(SessionThrottlingR3Moderator.class);

	private Long maxSessions = 1024L;

	public SessionThrottlingR3Moderator() {
	}

	public SessionThrottlingR3Moderator(Long maxSessions) {
		this.maxSessions = maxSessions;
	}

	@Override
	public void startSession(IoSession ioSession) {
		boolean isSessionAlreadyExist = false;
		// A session id that is already mapped is left as is.
		if (!sessions.containsKey(ioSession.getId())) {

			if (!hasRoomForAnotherSession()) {
				logger.warn("Has no room for session id : " + ioSession.getId());
				ioSession.setAttribute("r3.session.exceeds", "true");
				isSessionAlreadyExist = checkAlreadyExistingSession(ioSession);
			}
			if (!isSessionAlreadyExist) {
				super.startSession(ioSession);
			} else {
				ioSession.close(true);
			}
		}
	}

	private boolean hasRoomForAnotherSession() {
		// With the default 1024, 1023 mapped sessions leave room and 1024 do not.
		return sessions.size() < maxSessions;
	}

	@SuppressWarnings("unused")
	private int countOfflineSessions() {
		int counter = 0;
		for (IoSession ioSession : sessions.values()) {
			if (ioSession.containsAttribute("r3.session.countable"))
				counter++;
		}
		return counter;
	}

	private boolean checkAlreadyExistingSession(IoSession currentSession) {
		String currenetSessionAddress = getValidSessionAddress(currentSession.getRemoteAddress().toString());
		String ioSessionAddress;
		IoSession session;
		for (Object ioSession : sessions.values()) {
			session = (IoSession) ioSession;
			ioSessionAddress = getValidSessionAddress(session.getRemoteAddress().toString());
			if (ioSessionAddress.equals(currenetSessionAddress)) {
				logger.warn("Session id : " + currentSession.getId() + " with same IP already exist in session map hence closing it!");
				return true;
			}
		}
		return false;

	}

	private String getValidSessionAddress(String sessionAddress) {
		if (sessionAddress != null && sessionAddress.contains(":"))
			sessionAddress = sessionAddress.substring(sessionAddress.indexOf("/") + 1, sessionAddress.indexOf(":"));
		return sessionAddress;
	}

}
