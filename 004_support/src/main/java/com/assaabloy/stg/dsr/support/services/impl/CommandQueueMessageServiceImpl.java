/*
 * Reads pending commands for one access point from the command-queue repository and reduces each
 * one to its command type and retry count. fetchPendingCommandByAccessPoint is the public path.
 * getAccessPointCommand is a separate helper that turns a stored byte array back into an
 * AccessPointCommand. It inflates the bytes, runs Java object deserialization on the result and
 * wraps any failure in DsrSupportToolRuntimeException.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.shared.dsr.model.internal.commandqueue.AccessPointCommand;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandQueueMessage;
import com.assaabloy.stg.dsr.support.dao.repository.CommandQueueMessageRepository;
import com.assaabloy.stg.dsr.support.services.CommandQueueMessageService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointCommands;
import com.assaabloy.stg.dsr.support.services.exception.DsrSupportToolRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.InflaterInputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommandQueueMessageServiceImpl implements CommandQueueMessageService {

    private static final Log LOGGER = LogFactory.getLog(CommandQueueMessageServiceImpl.class);

    @Autowired
    private CommandQueueMessageRepository commandQueueMessageRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<AccessPointCommands> fetchPendingCommandByAccessPoint(String accessPointId) {
        // A null or empty repository result yields an empty list, never null; otherwise one
        // AccessPointCommands is created per message in the repository's order, so three queued
        // messages give three entries.
        List<CommandQueueMessage> pendingCommandByAccessPoint = commandQueueMessageRepository
                .fetchPendingCommandByAccessPoint(accessPointId);

        List<AccessPointCommands> accessPointPendingCommands = new ArrayList<AccessPointCommands>();
        if (pendingCommandByAccessPoint != null && !pendingCommandByAccessPoint.isEmpty()) {
            AccessPointCommands pendingCommands = null;
            for (CommandQueueMessage commandQueueMessage : pendingCommandByAccessPoint) {
                pendingCommands = new AccessPointCommands();
                pendingCommands.setCommandType(commandQueueMessage.getCommandType());
                pendingCommands.setRetryCount(commandQueueMessage.getRetryCount());
                accessPointPendingCommands.add(pendingCommands);
            }
        }
        return accessPointPendingCommands;
    }

    /**
     * This method is to get AccessPointCommand stored in compressed form.
     *
     * @param content
     *            Commmand message content in byte format
     * @return the deserialized command, or null if content is null
     */

    private AccessPointCommand getAccessPointCommand(byte[] content) {
        AccessPointCommand command = null;
        if (content != null) {
            try {
                // The bytes are first decompressed by InflaterInputStream and then read as a
                // serialized object stream; the ObjectInputStream constructor reads the stream
                // header at once, so data that is not in the expected compressed, serialized form
                // fails with an IOException before readObject.
                InputStream is = new ByteArrayInputStream(content);
                is = new InflaterInputStream(is);
                DataInputStream dataIn = new DataInputStream(is);
                ObjectInputStream objIn = new ObjectInputStream(dataIn);
                try {
                    // The cast throws ClassCastException, which is not caught here, if the stored
                    // object is of another type.
                    command = (AccessPointCommand) objIn.readObject();
                } catch (ClassNotFoundException classNotFoundException) {
                    LOGGER.error("Failed to build body from content. Serializable class not available. Reason: "
                            + classNotFoundException, classNotFoundException);

                    throw new DsrSupportToolRuntimeException(
                            "Failed to build body from content. Serializable class not available. Reason: "
                                    + classNotFoundException,
                            classNotFoundException);
                } finally {
                    // Closing the outermost stream closes the whole chain, and this finally runs
                    // even when the ClassNotFoundException branch throws; an IOException from
                    // close itself reaches the outer catch.
                    objIn.close();
                }
            } catch (IOException ioException) {
                // Any IOException, whether from inflating, the header, readObject or close, is
                // logged and rethrown as the unchecked DsrSupportToolRuntimeException so callers
                // need no checked handling.
                LOGGER.error("Failed to build body from bytes. Reason: " + ioException, ioException);
                throw new DsrSupportToolRuntimeException(
                        "Failed to build body from bytes. Reason: " + ioException, ioException);
            }
        }
        return command;
    }

}
