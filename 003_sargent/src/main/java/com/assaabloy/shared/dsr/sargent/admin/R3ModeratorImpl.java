/*
 * Keeps open MINA sessions in a map keyed by their session id. startSession and closeSession add
 * and drop entries. Each send method first resolves the id through bySessionId, so a session must
 * be started before data can be sent to it. Subclasses reach the map directly through the
 * protected field.
 */
package com.assaabloy.shared.dsr.sargent.admin;

import com.assaabloy.shared.dsr.exception.AccessPointUnavailableException;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;

import java.util.List;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.util.CopyOnWriteMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class R3ModeratorImpl implements R3Moderator {
    private Logger logger = LoggerFactory.getLogger(R3ModeratorImpl.class);

    /**
     * Each put or remove copies the backing map, while lookups read it without locking.
     */
    protected final CopyOnWriteMap<Long, IoSession> sessions = new CopyOnWriteMap<>();

    @Override
    public void startSession(IoSession ioSession) {
        sessions.put(ioSession.getId(), ioSession);
    }

    @Override
    public void closeSession(IoSession session) {
        // A null session is ignored rather than failing.
        if (session != null) {
            sessions.remove(session.getId());
        }
    }

    @Override
    public IoSession bySessionId(Long sessionId) throws AccessPointUnavailableException {
        if (sessionId != null && sessions.containsKey(sessionId)) {
            return sessions.get(sessionId);
        }
        // Covers both a null id and an unmapped one; the exception leaves both send methods before
        // anything is written.
        throw new AccessPointUnavailableException("No session with id " + sessionId + " currently mapped");
    }

    @Override
    public void sendSessionData(List<? extends Command> commands, Long sessionId) {
        IoSession session = bySessionId(sessionId);
        for (Command command : commands) {
            if (logger.isDebugEnabled()) {
                // The access point id attribute is read only when debug logging is on, and it is
                // cast to String.
                String accessPointId = (String) session.getAttribute("access.point.id");
                StringBuilder message = new StringBuilder("R3 CALL: " + String.valueOf(command).toUpperCase() + "\n");
                message.append("Id:" + accessPointId + ", Command:" + command + "\n");
                logger.debug(message.toString());
            }
            session.write(command);
        }
    }

    /**
     * Writes each ASN.1 command to the session.
     */
    @Override
    public void sendAsnSessionData(List<? extends AsnCommand> commands, Long sessionId) {
        IoSession session = bySessionId(sessionId);
        for (AsnCommand command : commands) {
            session.write(command);
        }
    }

}
