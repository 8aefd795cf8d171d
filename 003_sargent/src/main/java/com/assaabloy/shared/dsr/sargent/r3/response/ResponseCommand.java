package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * Abstract class representing upstream data to an open connection from the Sargent server.
 */
public abstract class ResponseCommand implements Command {
	/**
	 * Marks a response that answers no packet. Any other value makes the response extended and
	 * adds a sequence byte.
	 */
	public static final int EMPTY_PACKETNUMBER = -1;
	private int responseForPacketNumber = EMPTY_PACKETNUMBER;
	private CmdCommand commandResponse = null;

	/**
	 * Constructor with specific CmdCommand as response. Generates an extended {@link ResponseCommand} with the given
	 * {@link CmdCommand} and response for packet number as fields.
	 * 
	 * @param commandResponse
	 * @param responseForPacketNumber
	 */
	public ResponseCommand(final CmdCommand commandResponse, final int responseForPacketNumber) {
		this.commandResponse = commandResponse;
		this.responseForPacketNumber = responseForPacketNumber;
	}

	/**
	 * Constructor without CmdCommand as response, toByteArray must be overridden to be used. Generates an extended
	 * {@link ResponseCommand} with only the given response for packet number as field and no CmdCommand.
	 * 
	 * @param responseForPacketNumber
	 */
	public ResponseCommand(final int responseForPacketNumber) {
		this.responseForPacketNumber = responseForPacketNumber;
	}

	/**
	 * Gets the {@link CmdCommand} parameter.
	 * 
	 * @return CmdCommand
	 */
	public CmdCommand getCommandResponse() {
		return commandResponse;
	}

	@Override
	public CmdCommand getCommand() {
		// Extended responses carry the sequence byte, and CMD_EXTENDEDRESPONSE signals that it is
		// present.
		if (isExtended()) {
			return CmdCommand.CMD_EXTENDEDRESPONSE;
		}
		return CmdCommand.CMD_RESPONSE;
	}

	/**
	 * @return the ResponseType parameter.
	 */
	public abstract ResponseType getResponseType();

	/**
	 * Default implementation for all responses constructed with a {@link CmdCommand}.
	 */
	@Override
	public byte[] toByteArray() {
		// Layout is length, command, sequence number when extended, response type, command
		// response. A non-extended OK response gives 4 bytes; an extended one gives 5.
		if (commandResponse != null) {
			byte[] resultArray = new byte[getLength()];
			int index = 0;
			// The length byte counts itself, since it equals the array size.
			resultArray[index++] = ByteUtils.intToByte(getLength());
			resultArray[index++] = ByteUtils.intToByte(getCommand().ordinal());
			if (isExtended()) {
				resultArray[index++] = ByteUtils.intToByte(getSequenceNumber());
			}
			resultArray[index++] = ByteUtils.intToByte(getResponseType().ordinal());
			resultArray[index] = ByteUtils.intToByte(getCommandResponse().ordinal());
			return resultArray;
		} else {
			throw new RuntimeException(
					"This method must be overridden if the constructor without commandResponse is used");
		}
	}

	@Override
	public int getLength() {
		// Counts only the optional sequence byte. Subclasses add their own fixed bytes on top.
		return isExtended() ? 1 : 0;
	}

	@Override
	public int getSequenceNumber() {
		return responseForPacketNumber;
	}

	/**
	 * Set this responses response for packetnumber based on the given packetnumber.
	 * 
	 * @param responseForSequenceNumber
	 */
	@Override
	public void setSequenceNumber(final int responseForSequenceNumber) {
		// Passing EMPTY_PACKETNUMBER here turns the response back into a non-extended one.
		this.responseForPacketNumber = responseForSequenceNumber;
	}

	/**
	 * @return true if this responseCommand is extended, i.e. whether responseForPacketNumber is set
	 */
	protected final boolean isExtended() {
		return responseForPacketNumber != EMPTY_PACKETNUMBER;
	}
}
