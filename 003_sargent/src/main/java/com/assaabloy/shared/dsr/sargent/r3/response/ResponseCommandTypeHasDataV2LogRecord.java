package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * {@link ResponseCommand} with a different length byte which has {@link ResponseType} RESPONSETYPE_HASDATA.
 * Contains a representation of the {@link UpstreamCommand} this is a response to and a
 * list of {@link UpstreamDataField}.
 */
public class ResponseCommandTypeHasDataV2LogRecord extends ResponseCommand {
	private final static ResponseType RESPONSE_TYPE = ResponseType.RESPONSETYPE_HASDATA;
	private final UpstreamCommand upstreamCommand;
	private final List<? extends UpstreamDataField> upstreamDataFields;

	/**
	 * @param upstreamCommand
	 *            the {@link UpstreamCommand}
	 * @param upstreamDataFields
	 *            the List of {@link UpstreamDataField} to include
	 * @param responseForPacketNumber
	 *            the responseForPacketNumber parameter.
	 */
	public ResponseCommandTypeHasDataV2LogRecord(final UpstreamCommand upstreamCommand,
			final List<? extends UpstreamDataField> upstreamDataFields, final int responseForPacketNumber) {
		// Built without a CmdCommand, so getCommandResponse returns null and toByteArray below
		// supplies the whole layout.
		super(responseForPacketNumber);
		this.upstreamCommand = upstreamCommand;
		this.upstreamDataFields = upstreamDataFields;
	}

	@Override
	public ResponseType getResponseType() {
		return RESPONSE_TYPE;
	}

	/**
	 * @return the {@link UpstreamCommand}
	 */
	public UpstreamCommand getUpstreamCommand() {
		return upstreamCommand;
	}

	/**
	 * @return the List of {@link UpstreamDataField}
	 */
	public List<? extends UpstreamDataField> getUpstreamDataFields() {
		return upstreamDataFields;
	}

	/*
	 * The length never includes a sequence number byte, unlike the base response.
	 */
	@Override
	public int getLength() {
		// Ignores the packet number, so an extended instance is sized like a non-extended one. One
		// normal field with 3 data bytes gives 4 + 5 = 9.
		int length = 4; // 4 is the normal response type fields
		for (UpstreamDataField upstreamDataField : upstreamDataFields) {
			length += upstreamDataField.getLength();
		}
		return length;
	}

	@Override
	public byte[] toByteArray() {
		// Fields are written in list order, directly after the four header bytes.
		final byte[] resultArray = new byte[getLength()];
		int index = 0;
		resultArray[index++] = ByteUtils.intToByte(getLength());
		// command is 0 for logs
		resultArray[index++] = ByteUtils.intToByte(0);
		resultArray[index++] = ByteUtils.intToByte(getResponseType().ordinal());
		resultArray[index++] = ByteUtils.intToByte(getUpstreamCommand().ordinal());
		for (UpstreamDataField upstreamDataField : upstreamDataFields) {
			byte[] upstreamData = upstreamDataField.toByteArray();
			System.arraycopy(upstreamData, 0, resultArray, index, upstreamData.length);
			index += upstreamData.length;
		}
		return resultArray;
	}

	@Override
	public String toString() {
		// commandResponse is always null for this class.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("upstreamCommand", upstreamCommand)
				.append("commandResponse", getCommandResponse())
				.append("upstreamDataFields", upstreamDataFields).toString();
	}
}
