/*
 * Read-only holder for one decoded SendExpect log chunk, with its offset, end-of-data flag and
 * text. SendExpectLogRecordParser builds it once it has walked all FTLs.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;

public class SendExpectLogRecord extends EqualsSupport {
	/**
	 * Little-endian two-byte value from the offset FTL, so the parser yields 0 to 65535.
	 */
	private int offset;
	private boolean isEndOfFile;
	private String data;

	public SendExpectLogRecord(int offset, boolean isEndOfFile, String data) {
		this.offset = offset;
		this.isEndOfFile = isEndOfFile;
		this.data = data;
	}

	public int getOffset() {
		return offset;
	}

	public boolean isEndOfFile() {
		return isEndOfFile;
	}

	public String getData() {
		return data;
	}

	@Override
	public String toString() {
		StringBuilder toStringBuilder = new StringBuilder();
		toStringBuilder.append("\nSendExpect Log Record:  ");
		toStringBuilder.append("\n offset:  ").append(offset);
		toStringBuilder.append("\n data:  ").append(data);
		// The end flag is printed under the label isLastRecord, not its field name.
		toStringBuilder.append("\n isLastRecord:  ").append(isEndOfFile);
		return toStringBuilder.toString();
	}
}
