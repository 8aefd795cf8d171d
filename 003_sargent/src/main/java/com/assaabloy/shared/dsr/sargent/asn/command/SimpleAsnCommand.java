/*
 * Wraps a byte array and a HID command type as an AsnCommand. It also carries an access point id,
 * a serial number and a session id, set through plain accessors. The sequence number starts at
 * EMPTY_PACKETNUMBER (-1) until it is set.
 */
package com.assaabloy.shared.dsr.sargent.asn.command;

import com.assaabloy.shared.dsr.sargent.hid.HIDCommand;

public class SimpleAsnCommand implements AsnCommand{

    public static final int EMPTY_PACKETNUMBER = -1;

    private int responseForPacketNumber = EMPTY_PACKETNUMBER;

    /**
     * Package-private, so code in the same package can read these without the getters. All three
     * start as null.
     */
    String accessPointId;
    String serialNumber;
    Long sessionId;

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
    public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	private byte[] commandResponse = null;

    private HIDCommand.HIDCommandType commandType;
    
    public SimpleAsnCommand(byte[] commandResponse, HIDCommand.HIDCommandType commandType) {
        this.commandResponse = commandResponse;
        this.commandType = commandType;
    }

    @Override
    public byte[] toByteArray() {
        // Returns the stored array itself rather than a copy.
        return commandResponse;
    }

    @Override
    public int getLength() {
        // A null array from the constructor makes this throw NullPointerException.
        return commandResponse.length;
    }

    @Override
    public HIDCommand.HIDCommandType getHIDCommandType() {
        return commandType;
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
