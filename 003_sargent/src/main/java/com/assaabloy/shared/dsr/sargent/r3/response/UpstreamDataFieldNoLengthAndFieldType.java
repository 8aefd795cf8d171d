package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Upstream field without length and field type specified, i.e. for instance encrypted credentials. This allows that the
 * last information in a upstream payload doesn't need length 2 or field type NOTUSED, optimising length for that
 * specific field.
 * 
 * Always put this at the end since the parsing logic will assume that the remainder of the data is this field.
 */
public class UpstreamDataFieldNoLengthAndFieldType implements UpstreamDataField {
	/**
	 * Copied on construction. getUpstreamData returns this array itself, so changes made through
	 * it alter later output.
	 */
	private byte[] upstreamData;

	/**
	 * @param upstreamData
	 */
	public UpstreamDataFieldNoLengthAndFieldType(final byte[] upstreamData) {
		this.upstreamData = new byte[upstreamData.length];
		System.arraycopy(upstreamData, 0, this.upstreamData, 0, this.upstreamData.length);
	}

	@Override
	public byte[] toByteArray() {
		// Only the raw bytes are written. The NOTUSED type from getUpstreamField never appears in
		// the output.
		byte[] resultarray = new byte[getLength()];
		System.arraycopy(upstreamData, 0, resultarray, 0, upstreamData.length);
		return resultarray;
	}

	@Override
	public int getLength() {
		return upstreamData.length;
	}

	@Override
	public byte[] getUpstreamData() {
		return upstreamData;
	}

	@Override
	public UpstreamField getUpstreamField() {
		return UpstreamField.UPSTREAMFIELD_NOTUSED;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("upstreamData", upstreamData).toString();
	}

}
