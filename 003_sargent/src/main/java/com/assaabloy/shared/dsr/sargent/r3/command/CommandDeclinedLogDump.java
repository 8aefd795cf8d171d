/*
 * Builds the declined-access log dump request for a date range. The frame is a length byte, the
 * command code, five bytes for the start date and five for the end date, plus a flag byte when
 * v2Log is set. Its size is fixed when the object is built, and getLength reports that size
 * directly.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldNoDayofweekParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Date;

public class CommandDeclinedLogDump extends SimpleCommand {

	private int commandLength = 12;
	private final Date startDate;
	private final Date endDate;
	private final boolean v2Log;

	public CommandDeclinedLogDump(final Date startDate, final Date endDate, final boolean v2Log) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.v2Log = v2Log;
		// Twelve bytes is 2 header bytes plus two 5-byte dates; the v2 flag raises it to 13.
		if (v2Log) {
			commandLength = 13;
		}
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_DECLINEDLOGDUMP;
	}

	@Override
	public byte[] toByteArray() {
		final DateTimeFieldNoDayofweekParser startDateParser = new DateTimeFieldNoDayofweekParser(startDate);
		final DateTimeFieldNoDayofweekParser endDateParser = new DateTimeFieldNoDayofweekParser(endDate);
		int i = 0;
		final byte[] result = new byte[commandLength];
		result[i++] = ByteUtils.intToByte(result.length);
		result[i++] = ByteUtils.intToByte(getCommand().ordinal());

		// If the parser reports no value, the date slots are left as the zeros the new array
		// starts with.
		if (startDateParser.getValue() != null) {
			System.arraycopy(startDateParser.toByteArray(), 0, result, i, 5);
		}
		// Advancing unconditionally keeps the end date at index 7 and the flag at index 12.
		i += 5;
		if (endDateParser.getValue() != null) {
			System.arraycopy(endDateParser.toByteArray(), 0, result, i, 5);
		}
		i += 5;

		if (v2Log) {
			result[i++] = ByteUtils.intToByte(1);
		}

		return result;
	}

	@Override
	public int getLength() {
		return commandLength;
	}

}
