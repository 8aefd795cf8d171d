package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.response.ErrorResponseException;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;

import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides an implementation for registering as an observer to the Sargent Communication Door Agent.
 * Designed to be subclassed by the different ResponseObserver representations.
 *
 */
public abstract class ResponseObserverImpl implements ResponseObserver {

    /**
     * Logging.
     */
    private static final Log LOGGER = LogFactory.getLog(ResponseObserverImpl.class);

    /**
     * Command that was executed.
     */
    private final CmdCommand commandCmd;

    /**
     * The observed door agent instance.
     */
    private final Observable observable;

    /**
     * Set to true if the valid response was received.
     */
    private boolean gotValidCommandReply;

    /**
     * Set to non-null if the invalid response was received.
     */
    private ResponseCommandTypeError error;
    
    /**
     * The command sequence number.
     */
    private int sequenceNumber;

    /**
     * Create a new ResponseObserver from the agent to be observed and the command that is to be sent.
     *
     * @param observable the door agent
     * @param commandSent command that has been sent
     */
    public ResponseObserverImpl(Observable observable, Command commandSent) {
        // The command type and sequence number are copied once. Later changes to commandSent do
        // not affect which replies this observer matches.
        this.observable = observable;
        this.commandCmd = commandSent.getCommand();
        this.sequenceNumber = commandSent.getSequenceNumber();
        
        this.gotValidCommandReply = false;
        this.error = null;
    }

    /**
     * Test if the valid response was received. 
     * <p>
     * Implements a blocking wait for command mechanism. 
     *
     * @param wait the timeout in ms for the wait operation
     * @return true if the valid response was received
     * @throws ErrorResponseException exception thrown in case error response was received
     */
    public synchronized boolean waitForCommand(long wait) throws ErrorResponseException {
        // Test current state.
        synchronized (this) {
            // Fast path for a reply that arrived between startObserving and this call. It
            // deregisters and resets the state so the observer can be waited on again.
            if (gotValidCommandReply && error == null) {
                observable.deleteObserver(this);
                gotValidCommandReply = false;
                error = null;
                return true;
            }
        }

        // Wait for change.
        try {
            // This releases the monitor so update can set the flags. It returns on notifyAll, on
            // timeout or spuriously. A value of 0 waits with no limit, and a negative value throws
            // IllegalArgumentException, which is not caught here.
            if (error == null) {
                wait(wait);
            }
            // The error is checked before the success flag, so an error reply wins even if a valid
            // reply was also recorded.
            if (error != null) {
                LOGGER.warn("waitForCommand ErrorResponse Message " + error.getCommandResponse() + " error   "
                                    + error.getResponseType());
                throw new ErrorResponseException(error);
            }
            // false means the wait timed out with no matching reply.
            return gotValidCommandReply;
        } catch (InterruptedException e) {
            LOGGER.warn("Interrupted while waiting for command", e);
            return false;
        } finally {
            // This runs on every exit, including the error throw. The observer stops receiving
            // updates and its state is cleared for reuse.
            observable.deleteObserver(this);
            gotValidCommandReply = false;
            error = null;
        }
    }

    /**
     * Start observing the door agent for this response.
     * <p>
     * Register as an observer of the observable. In order to do any
     * further processing, one must call wait for a command response.
     * This triggers the processing of any observations received via the
     * update() method.
     */
    public void startObserving() {
        LOGGER.trace("Adding myself as an observer");
        // update is only called once the observer is registered. Without this call, waitForCommand
        // just runs out its timeout.
        observable.addObserver(this);
    }

    //REVISIT: Why is observer non-generic, and uses notifyObservers(Object arg)? Requires additional casts.
    
    /**
     * Updates the command response if changed.
     * <p>
     * Checks if the updated response is the one needed.
     *
     * @param o the door agent that has registered the command response
     * @param arg expected arg a ResponseCommand instance
     */
    @Override
    public void update(Observable o, Object arg) {
        // Any arg that is not a ResponseCommand throws ClassCastException back into the notifying
        // door agent.
        ResponseCommand responseCommand = (ResponseCommand) arg;
        // A response with sequence number -1 matches every observer, whatever number it was
        // created with. For example, with -1 an observer for number 7 still passes this check.
        final boolean sequenceNumberCheck = (responseCommand.getSequenceNumber() == -1)
                                            || (responseCommand.getSequenceNumber() == sequenceNumber);

        // A NOSESSION error is accepted even when its sequence number does not match, provided the
        // command type matches.
        boolean isNosession = responseCommand.getResponseType().equals(ResponseType.RESPONSETYPE_NOSESSION);
        
        if (arg instanceof ResponseCommandTypeError) {
            ResponseCommandTypeError response = (ResponseCommandTypeError) arg;
            // An error must name this command type. Success replies are not checked for the
            // command here; that is left to responseReceived.
            if ((sequenceNumberCheck || isNosession) && response.getCommandResponse() == commandCmd) {
                synchronized (this) {
                    error = response;
                    notifyAll();
                }
            }
        } else if (sequenceNumberCheck) {
            // responseReceived runs outside the lock, so subclasses that keep state must not rely
            // on this monitor.
            if (responseReceived(arg)) {
                synchronized (this) {
                    gotValidCommandReply = true;
                    notifyAll();
                }
            }
        }
    }

    /**
     * Retrieves command.
     *
     * @return the command
     */
    CmdCommand getCommandCmd() {
        // Package-private, so only classes in this package can read the command type.
        return commandCmd;
    }

    /**
     * Subclass specific indication of whether the response data
     * received is sufficient to interpret the response as valid.
     *
     * @param arg the response data
     * @return true if response data is valid.
     */
    public abstract boolean responseReceived(Object arg);
}
