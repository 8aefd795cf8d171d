/*
 * Persists a queued access point command together with its queue metadata: access point id, queue
 * index, phase, command type, housekeeping and ota flags, retry count and creation time. The
 * command itself is kept as bytes. storeMessage serializes it with Java serialization and
 * compresses the result with Deflate, and getAccessPointCommand inflates and deserializes those
 * bytes into a new object. Setters fill the metadata separately, since storeMessage copies nothing
 * from the command into it.
 */
package com.assaabloy.shared.dsr.model.internal.commandqueue;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CommandQueueMessage extends PersistenceBase {

    private static final long serialVersionUID = 3877577455156285415L;

    private String accessPointId;

    private byte[] message;

    private long messageIndex;

    private boolean houseKeeping;

    private int retryCount = 0;

    private Phase phase;

    private CommandType commandType;

    /**
     * Set to the moment of construction unless setCreationTime replaces it.
     */
    private Date creationTime = new Date();
    
    private boolean ota;

    public void setPhase(Phase phase) {
        this.phase = phase;
    }

    @SuppressWarnings("unused")
    private CommandQueueMessage() {
        super("");
    }

    public CommandQueueMessage(String id) {
        super(id);
        houseKeeping = false;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public byte[] getMessage() {
        return message;
    }

    public void setMessage(byte[] message) {
        this.message = message;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public void setMessageIndex(long messageIndex) {
        this.messageIndex = messageIndex;
    }

    public Phase getPhase() {
        return phase;
    }

    public boolean isHouseKeeping() {
        return houseKeeping;
    }

    public void setHouseKeeping(boolean houseKeeping) {
        this.houseKeeping = houseKeeping;
    }

    /**
     * Serializes and deflates the command into the message field.
     *
     * Although the field is named "message" it is in fact storing bytes.
     *
     * @param object to store
     */
    public void storeMessage(AccessPointCommand object) {
        // A null command leaves any previously stored bytes untouched.
        if (object != null) {
            try {
                ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
                OutputStream os = bytesOut;
                // The streams are stacked so that object bytes pass through DataOutputStream into
                // the deflater, whose compressed output collects in bytesOut.
                os = new DeflaterOutputStream(os);
                DataOutputStream dataOut = new DataOutputStream(os);
                ObjectOutputStream objOut = new ObjectOutputStream(dataOut);
                objOut.writeObject(object);
                objOut.flush();
                objOut.reset();
                // Closing finishes the deflater and writes its last compressed block into
                // bytesOut; reading the array before this would give a truncated stream that
                // cannot be inflated.
                objOut.close();
                setMessage(bytesOut.toByteArray());
            } catch (IOException ioe) {
                // Any serialization failure, such as a dto that is not Serializable, is rethrown
                // unchecked and leaves the message field unchanged.
                throw new RuntimeException(ioe.getMessage(), ioe);
            }
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public AccessPointCommand getAccessPointCommand() {
        AccessPointCommand command = null;
        // Without stored bytes the method returns null. Each call deserializes a fresh copy, so
        // changes to the returned command are lost unless it is passed to storeMessage again.
        if (getMessage() != null) {
            byte[] content;
            try {
                content = getMessage();
                InputStream is = new ByteArrayInputStream(content);
                is = new InflaterInputStream(is);
                DataInputStream dataIn = new DataInputStream(is);
                ObjectInputStream objIn = new ObjectInputStream(dataIn);
                try {
                    command = (AccessPointCommand) objIn.readObject();
                } catch (ClassNotFoundException ce) {
                    throw new RuntimeException("Failed to build body from content. Serializable class not available. Reason: " + ce, ce);
                } finally {
                    // Closing in finally releases the stream chain whether readObject succeeds or
                    // throws.
                    objIn.close();
                }
            } catch (IOException e) {
                throw new RuntimeException("Failed to build body from bytes. Reason: " + e, e);
            }
        }
        return command;
    }

    public CommandType getCommandType() {
        return commandType;
    }

    public void setCommandType(CommandType commandType) {
        this.commandType = commandType;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

	public boolean isOta() {
		return ota;
	}

	public void setOta(boolean ota) {
		this.ota = ota;
	}
}
