package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.ErrorAsnResponseException;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for better handling of waiting for responses in SargentDeviceAgent
 * 
 * 
 */
public abstract class ResponseObserverAsnImpl implements
		ResponseObserverAns {

	/**
	 * Logs under the ResponseObserverImpl category, not this class.
	 */
	private static final Log LOGGER = LogFactory
			.getLog(ResponseObserverImpl.class);
	private static final Log READERLOGGER = LogFactory
			.getLog("readerLogger");
	private final Observable observable;
	private final AsnCommand commandCmd;
	private boolean gotValidCommandReply;
	private AsnCommand error;

    private int sequenceNumber;
    SargentDoorAgent agent;
    private HIDReaderPresentationFrameBuilder hidReaderPresentationFrameBuilder;

	/**
	 * Stores the observable and the sent command; observing starts with
	 * startObserving().
	 */
	public ResponseObserverAsnImpl(final Observable observable,
			final AsnCommand commandSent) {
		this.observable = observable;
		// The observable must be a SargentDoorAgent; anything else fails here with
		// ClassCastException.
		agent = (SargentDoorAgent) observable;
		this.commandCmd = commandSent;
        hidReaderPresentationFrameBuilder = new HIDReaderPresentationFrameBuilder();
		gotValidCommandReply = false;
		error = null;
	}

	/**
	 * This method will be called when a response has been received from source
	 * that the observable is tied to. Waiting threads are notified when the
	 * response is valid or invalid.
	 * 
	 */
	@Override
	public void update(final Observable o, final Object arg) {
		SargentDoorAgent agent = (SargentDoorAgent) observable;
		if(arg instanceof AsnCommand){
			AsnCommand responseAsnCommand = (AsnCommand) arg;
			// The subclass classifies the response on the thread that notifies observers.
			final ASNresponseType t = responseReceived(arg);

			LOGGER.debug(HidFileUtil.log(agent.getMiddlewareDoorId(), agent
					.getActualSerialNumber().getSerialNumber(), agent
					.getSessionId(), "Observer changed ASN response recived: "
					+ t));

			// VALID and INVALID wake the waiter. INCOMPLETE only sets the flag without notifying,
			// so the waiter sleeps until a later reply or the timeout, then returns true.
			if (t.equals(ASNresponseType.VALID)) {
				synchronized (this) {
					gotValidCommandReply = true;
					// found the responses we are looking for.
					this.notifyAll();
				}
			} else if (t.equals(ASNresponseType.INVALID)) {
				synchronized (this) {
					// The response itself is kept and thrown to the waiter as
					// ErrorAsnResponseException.
					error = responseAsnCommand;
					this.notifyAll();
				}
			} else if (t.equals(ASNresponseType.INCOMPLETE)) {
				synchronized (this) {
					gotValidCommandReply = true;
				}

			}
		}
	}
	
    enum ASNresponseType{
    	VALID,
    	INVALID,
    	INCOMPLETE
    }
	

	/**
	 * Method to make it easier to observe a certain command has been sent.
	 * Thread will be held until a response is received otherwise the timer
	 * will run out after the given parameter in ms.
	 * 
	 * @param wait
	 * @return true if the command was successfully sent
	 * @throws ErrorAsnResponseException
	 *             is thrown if an invalid response was received
	 */
	public synchronized boolean waitForCommand(long wait) throws ErrorAsnResponseException {
		synchronized (this) {
			// A valid reply that arrived before waiting started returns at once, and the state is
			// reset for reuse.
			if (this.gotValidCommandReply && error == null) {
				observable.deleteObserver(this);
                gotValidCommandReply = false;
                error = null;
				return true;
			}
		}
		try {
			// Releases the monitor so update() can set the flags; a value of 0 waits with no
			// limit.
			if (error == null) {
				wait(wait); // wait for generic callback
			}

			// An error takes precedence over a valid flag set by an earlier INCOMPLETE.
			if (error != null) {
				LOGGER.warn(HidFileUtil.log(agent.getMiddlewareDoorId(), agent
						.getActualSerialNumber().getSerialNumber(), agent
						.getSessionId(), "twaitForCommand ErrorResponse Message error   " + HexStringUtils.toHex(error.toByteArray())));
                throw new ErrorAsnResponseException(error);
			}
			// False here means the wait ended with no reply.
			return this.gotValidCommandReply;
		} catch (final InterruptedException e) {
			LOGGER.warn(HidFileUtil.log(agent.getMiddlewareDoorId(), agent
					.getActualSerialNumber().getSerialNumber(), agent
					.getSessionId(), "Interrupted while waiting for command"), e);
			return false;
		} finally {
			// remember to remove it from the loop!
			LOGGER.debug(HidFileUtil.log(agent.getMiddlewareDoorId(), agent
					.getActualSerialNumber().getSerialNumber(), agent
					.getSessionId(), "Deleteting observer"));
			// Runs on every outcome. The observer is detached and its state cleared, so
			// startObserving must be called again before the next wait.
			observable.deleteObserver(this);
			gotValidCommandReply = false;
            error = null;
		}
	}

	/**
	 * Will add the object as an observer of the observable stored in this class
	 */
	public void startObserving() {
		LOGGER.trace(HidFileUtil.log(agent.getMiddlewareDoorId(), agent
				.getActualSerialNumber().getSerialNumber(), agent
				.getSessionId(), "Adding myself as an observer"));
		observable.addObserver(this);
	}

	/**
	 * Classifies each ASN response as VALID, INVALID or INCOMPLETE for update().
	 */
	public abstract ASNresponseType responseReceived(Object response);

	

	public HIDReaderPresentationFrameBuilder getHidReaderPresentationFrameBuilder() {
		return hidReaderPresentationFrameBuilder;
	}

	

	public AsnCommand getCommandCmd() {
		return commandCmd;
	}

	public void setHidReaderPresentationFrameBuilder(
			HIDReaderPresentationFrameBuilder hidReaderPresentationFrameBuilder) {
		this.hidReaderPresentationFrameBuilder = hidReaderPresentationFrameBuilder;
	}

	

	

	


}
