/*
 * Declares the session registry that maps MINA session ids to live IoSession objects, looks them
 * up by id, and writes lists of R3 or ASN.1 commands to a looked-up session.
 */
package com.assaabloy.shared.dsr.sargent.admin;

import com.assaabloy.shared.dsr.exception.AccessPointUnavailableException;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;

import java.util.List;

import org.apache.mina.core.session.IoSession;

public interface R3Moderator {
    void startSession(IoSession ioSession);
    void closeSession(IoSession ioSession);
    /**
     * Throws instead of returning null when the id is absent.
     */
    IoSession bySessionId(Long sessionId) throws AccessPointUnavailableException;
    void sendSessionData(List<? extends Command> commands, Long sessionId);
    void sendAsnSessionData(List<? extends AsnCommand> commands, Long sessionId);
}
