/*
 * Builds the define-calendar command from a Calendar and the CalendarFieldParser that serialises
 * it. The frame holds the length, the command code, the calendar number and then the parser's
 * bytes. The calendar can come in directly, from a parser, or as an empty calendar for a given
 * position; toString reports the calendar but leaves out the parser.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.model.Calendar;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.CalendarFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Command to define a calendar on the reader
 * 
 *
 */
public class CommandDefineCalendar extends SimpleCommand {

	private final Calendar calendar;
	private CalendarFieldParser fieldParser;

	public CommandDefineCalendar(Calendar calendar) {
		this.calendar = calendar;
		this.fieldParser = new CalendarFieldParser(calendar);
	}

	/**
	 * Creates a placeholder calendar with the given number and allDays turned off, built through
	 * the Calendar constructor so the parser wraps the same object.
	 */
	public CommandDefineCalendar(int position) {
		this(new Calendar());
		calendar.setCalendarNumber(position);
		calendar.setAllDays(false);
	}

	public CommandDefineCalendar(CalendarFieldParser fieldParser) {
		this.fieldParser = fieldParser;
		this.calendar = fieldParser.getValue();
	}

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_DEFINECALENDAR;
	}

	@Override
	public byte[] toByteArray() {
		final byte[] data = fieldParser.toByteArray();
		// The header takes three bytes: total length, command code and calendar number.
		final byte[] result = new byte[3 + data.length];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		result[2] = ByteUtils.intToByte(calendar.getCalendarNumber());
		System.arraycopy(data, 0, result, 3, data.length);
		return result;
	}

	@Override
	public int getLength() {
		// Works out the size from the calendar's month bytes plus the three header bytes, without
		// building the frame.
		return calendar.getMonthsAsByteArray().length + 3;
	}

	public CalendarFieldParser getFieldParser() {
		return fieldParser;
	}

	@Override
	public String toString() {
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames(
				new String[]{"fieldParser"}).toString();
	}
}
