/*
 * Wraps a byte array as an AsnCommand with no HID command type. The sequence number starts at
 * EMPTY_PACKETNUMBER (-1) until it is set.
 */
package com.assaabloy.shared.dsr.sargent.asn.command;

import com.assaabloy.shared.dsr.sargent.hid.HIDCommand;

public class ResponseAsnCommand implements AsnCommand{

    public static final int EMPTY_PACKETNUMBER = -1;

    private int responseForPacketNumber = EMPTY_PACKETNUMBER;

    private byte[] commandResponse = null;

    public ResponseAsnCommand(byte[] commandResponse) {
        this.commandResponse = commandResponse;
    }

    @Override
    public byte[] toByteArray() {
        // Returns the stored array itself, so changes made by the caller show in later reads.
        return commandResponse;
    }

    @Override
    public int getLength() {
        // Throws NullPointerException if the object was constructed with a null array.
        return commandResponse.length;
    }

	@Override
	public HIDCommand.HIDCommandType getHIDCommandType() {
		return null;
	}

    @Override
    public int getSequenceNumber() {
        return responseForPacketNumber;
    }

    @Override
    public void setSequenceNumber(int sequenceNumber) {
        this.responseForPacketNumber = sequenceNumber;
    }
}
