/*
 * Early-acknowledge response built from a CmdCommand and packet number. ResponseCommand does all
 * encoding, and this class only supplies the response type and the four-byte body.
 */
package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;

/**
 * {@link ResponseCommand} with {@link ResponseType} RESPONSETYPE_EARLYACK and base LENGTH 4.
 */
public class ResponseCommandTypeEarlyAck extends ResponseCommand {

	/**
	 * @param commandResponse
	 * @param responseForPacketNumber
	 */
	public ResponseCommandTypeEarlyAck(final CmdCommand commandResponse,
			final int responseForPacketNumber) {
		super(commandResponse, responseForPacketNumber);
	}

	@Override
	public ResponseType getResponseType() {
		return ResponseType.RESPONSETYPE_EARLYACK;
	}

	@Override
	public int getLength() {
		// The base adds 1 when a packet number is set, giving 5 bytes (length, command, sequence,
		// type, command response), or 4 without it.
		return super.getLength() + 4;
	}
}
