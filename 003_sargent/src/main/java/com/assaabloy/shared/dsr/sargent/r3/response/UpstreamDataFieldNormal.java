package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Generic upstream field which is used to send all types of values to the Sargent server. Consists of a length byte, a
 * type byte {@link UpstreamField} and one or more byte of data.
 */
public class UpstreamDataFieldNormal implements UpstreamDataField {
	private int length;
	private byte[] upstreamData;
	private UpstreamField upstreamField;

	/**
	 * @param upstreamField
	 * @param upstreamData
	 */
	public UpstreamDataFieldNormal(final UpstreamField upstreamField, final byte[] upstreamData) {
		// Kept by reference, so later changes to the caller's array show up in toByteArray.
		this.upstreamData = upstreamData;
		this.upstreamField = upstreamField;
		// For example, 3 data bytes give a length of 5.
		this.length = upstreamData.length + 2; // 2 for the additional length and type bytes
	}

	/**
	 * @param upstreamData
	 *            the upstreamData to create the fields from.
	 */
	public UpstreamDataFieldNormal(final byte[] upstreamData) {
		// The length is read as a signed byte, so only arrays of 2 to 127 bytes pass the check.
		// Empty or 1-byte input fails with a runtime exception.
		length = upstreamData[0];
		if (length != upstreamData.length) {
			throw new IllegalArgumentException("Length byte doesn't indicate the same length as upstreamData[].length");
		}
		this.upstreamData = new byte[length - 2]; // -2 for length and type fields
		System.arraycopy(upstreamData, 2, this.upstreamData, 0, this.upstreamData.length);
		// If no ordinal matches byte 1, upstreamField stays null.
		for (UpstreamField field : UpstreamField.values()) {
			if (field.ordinal() == ByteUtils.unsignedByteToInt(upstreamData[1])) {
				this.upstreamField = field;
				break;
			}
		}
	}

	@Override
	public byte[] toByteArray() {
		int index = 0;
		byte[] resultarray = new byte[getLength()];
		// Length byte
		resultarray[index++] = ByteUtils.intToByte(getLength());
		resultarray[index++] = ByteUtils.intToByte(getUpstreamField().ordinal());
		System.arraycopy(upstreamData, 0, resultarray, index, upstreamData.length);
		return resultarray;
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public byte[] getUpstreamData() {
		return upstreamData;
	}

	@Override
	public UpstreamField getUpstreamField() {
		return upstreamField;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("upstreamField", upstreamField).append("length", length)
				.append("upstreamData", upstreamData).toString();
	}

}
