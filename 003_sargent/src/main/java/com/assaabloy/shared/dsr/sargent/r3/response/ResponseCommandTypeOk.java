/*
 * OK response to a command. ResponseCommand does all encoding, and this class fixes the response
 * type and byte count.
 */
package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;

/**
 * {@link ResponseCommand} with {@link ResponseType} RESPONSETYPE_OK and base LENGTH 4.
 */
public class ResponseCommandTypeOk extends ResponseCommand {

	/**
	 * @param commandResponse
	 * @param responseForPacketNumber
	 */
	public ResponseCommandTypeOk(final CmdCommand commandResponse, final int responseForPacketNumber) {
		super(commandResponse, responseForPacketNumber);
	}

	@Override
	public ResponseType getResponseType() {
		// Written as its ordinal into the response-type byte, so its enum position matters on the
		// wire.
		return ResponseType.RESPONSETYPE_OK;
	}

	@Override
	public int getLength() {
		return super.getLength() + 4;
	}
}
