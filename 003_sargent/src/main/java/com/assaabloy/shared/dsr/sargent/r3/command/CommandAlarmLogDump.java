/*
 * Builds the alarm-log dump request for a start and end date. The frame has a fixed size: a length
 * byte, the command code, five date bytes each for start and end, and, when v2Log is set, one
 * trailing flag byte. The size is fixed at construction, so getLength returns it without
 * serialising.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldNoDayofweekParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Date;

public class CommandAlarmLogDump extends SimpleCommand {

	private int commandLength = 12;
	private final Date startDate;
	private final Date endDate;
	private final boolean v2Log;

	public CommandAlarmLogDump(final Date startDate, final Date endDate, final boolean v2Log) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.v2Log = v2Log;
		// Two header bytes plus 2×5 date bytes make 12; the v2 flag byte makes 13.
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
		return CmdCommand.CMD_ALARMLOGDUMP;
	}

	@Override
	public byte[] toByteArray() {
		final DateTimeFieldNoDayofweekParser startDateParser = new DateTimeFieldNoDayofweekParser(startDate);
		final DateTimeFieldNoDayofweekParser endDateParser = new DateTimeFieldNoDayofweekParser(endDate);
		int i = 0;
		final byte[] result = new byte[commandLength];
		result[i++] = ByteUtils.intToByte(result.length);
		result[i++] = ByteUtils.intToByte(getCommand().ordinal());
		// When the parser has no value, the five date slots stay zero because new Java arrays are
		// zero-filled.
		if(startDateParser.getValue()!=null) {
			System.arraycopy(startDateParser.toByteArray(), 0, result, i, 5);	
		}
		// The offset advances even when a date is missing, so the end date always starts at index
		// 7.
		i += 5;
		if(endDateParser.getValue()!=null) {
			System.arraycopy(endDateParser.toByteArray(), 0, result, i, 5);	
		}
		i += 5;

		if (v2Log) {
			// Only written for v2 requests, filling the thirteenth byte.
			result[i++] = ByteUtils.intToByte(1);
		}

		return result;
	}

	@Override
	public int getLength() {
		return commandLength;
	}

}
