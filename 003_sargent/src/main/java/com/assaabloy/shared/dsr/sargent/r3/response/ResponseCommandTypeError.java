package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;

/**
 * A response command with a specific error type, e.g. RESPONSETYPE_ERROR or RESPONSETYPE_SERVERBUSY. The error
 * represents a {@link ResponseType}.
 */
public class ResponseCommandTypeError extends ResponseCommand {
	private final ResponseType errorType;

	/**
	 * @param commandResponse
	 * @param errorType
	 * @param responseForPacketnumber
	 */
	public ResponseCommandTypeError(final CmdCommand commandResponse,
			final ResponseType errorType, final int responseForPacketnumber) {
		super(commandResponse, responseForPacketnumber);
		// errorType is whatever ResponseType the caller passes, e.g. RESPONSETYPE_SERVERBUSY. It
		// is written as the response type byte.
		this.errorType = errorType;
	}

	@Override
	public ResponseType getResponseType() {
		return errorType;
	}

	/**
	 * Same four fixed bytes as an OK response, plus one more when extended.
	 */
	@Override
	public int getLength() {
		return super.getLength() + 4;
	}

}
