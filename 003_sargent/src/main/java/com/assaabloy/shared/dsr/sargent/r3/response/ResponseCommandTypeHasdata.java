package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * {@link ResponseCommand} with {@link ResponseType} RESPONSETYPE_HASDATA. Contains a
 * representation of the {@link UpstreamCommand} this is a response to and a list of {@link UpstreamDataField}.
 */
public class ResponseCommandTypeHasdata extends ResponseCommand {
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
	public ResponseCommandTypeHasdata(final UpstreamCommand upstreamCommand,
			final List<? extends UpstreamDataField> upstreamDataFields, final int responseForPacketNumber) {
		// No CmdCommand is given, so this class writes its own layout in toByteArray.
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

	@Override
	public int getLength() {
		// The header is length, command, response type and upstream command, plus the sequence
		// byte when extended. An extended instance with one normal field of 3 data bytes gives 1 +
		// 4 + 5 = 10.
		int length = super.getLength() + 4; // +4 for this class
		for (UpstreamDataField upstreamDataField : upstreamDataFields) {
			length += upstreamDataField.getLength();
		}
		return length;
	}

	@Override
	public byte[] toByteArray() {
		final byte[] resultArray = new byte[getLength()];
		int index = 0;
		resultArray[index++] = ByteUtils.intToByte(getLength());
		// CMD_EXTENDEDRESPONSE or CMD_RESPONSE, matching whether a sequence byte follows.
		resultArray[index++] = ByteUtils.intToByte(getCommand().ordinal());
		if (isExtended()) {
			resultArray[index++] = ByteUtils.intToByte(getSequenceNumber());
		}
		resultArray[index++] = ByteUtils.intToByte(getResponseType().ordinal());
		resultArray[index++] = ByteUtils.intToByte(getUpstreamCommand().ordinal());
		// Each field writes its own length and type bytes, except the no-length kind, which must
		// come last.
		for (UpstreamDataField upstreamDataField : upstreamDataFields) {
			byte[] upstreamData = upstreamDataField.toByteArray();
			System.arraycopy(upstreamData, 0, resultArray, index, upstreamData.length);
			index += upstreamData.length;
		}
		return resultArray;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("upstreamCommand", upstreamCommand)
				.append("commandResponse", getCommandResponse())
				.append("upstreamDataFields", upstreamDataFields).toString();
	}
}
