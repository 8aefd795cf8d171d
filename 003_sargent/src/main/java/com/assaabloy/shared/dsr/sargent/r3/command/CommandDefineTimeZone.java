/*
 * Builds the define-time-zone command around an AddTimeZoneFieldParser whose bytes follow a length
 * and command-code header. The parser is made from a TimeZone model, passed in ready-made, or
 * built as a bare entry for a position. The first two paths go through checkTimeZone before the
 * parser is kept, so their required fields are never null. getLength serialises the body again to
 * measure it.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.model.internal.schedule.WeekDay;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.r3.WeekDayTranslator;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AddTimeZoneFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.Collections;
import java.util.Set;

/**
 * Command to define a time zone
 * 
 *
 */
public class CommandDefineTimeZone extends SimpleCommand {

	private AddTimeZoneFieldParser fieldParser;
	
	/**
	 * Create the minimal defintion of a timezone
	 * @param position
	 */
	public CommandDefineTimeZone(int position) {
		// The bare entry runs from 0:00 to 0:00 on no days, with exception group 0, no calendar,
		// normal mode and no access, and it is not validated.
		Set<WeekDay> emptyDays = Collections.emptySet();
		fieldParser = new AddTimeZoneFieldParser(position,0,0,0, 0, emptyDays, 0, null,TimeZoneMode.TIMEZONEMODE_NORMAL, AccessMode.ACCESSMODE_NONE);
	}

	public CommandDefineTimeZone(TimeZone timeZone) {
		// Checking first makes a missing field fail with IllegalArgumentException before its
		// getter's value is passed to the parser.
		checkTimeZone(timeZone);
		// A time zone with no exception group is sent with group number 0.
		int exGrpNr = timeZone.getExceptionGroup() != null?timeZone.getExceptionGroup().getExceptionGroupNumber():0;
		// Week days are translated from the reader's form into the WeekDay values the parser
		// takes.
		fieldParser = new AddTimeZoneFieldParser(timeZone.getPosition(), 
				timeZone.getStartHour(), timeZone.getStartMinute(), timeZone.getEndHour(), timeZone.getEndMinute(), 
				WeekDayTranslator.translateListFromSargent(timeZone.getWeekDays()), exGrpNr, timeZone.getCalendar(), timeZone.getTimeZoneMode(), timeZone.getGlobalAccessMode());
	}

	public CommandDefineTimeZone(AddTimeZoneFieldParser fp) {
		// Validates the model the parser holds, so a parser over incomplete data is refused.
		checkTimeZone(fp.getValue());
		this.fieldParser = fp;
	}

	/**
	 * Checks run in a fixed order and the first missing field is the one reported; calendar,
	 * exception group and access mode are not required.
	 */
	private void checkTimeZone(TimeZone timeZone) throws IllegalArgumentException {
		if(timeZone == null) {
			throw new IllegalArgumentException("No timezone provided");
		}
		if(timeZone.getTimeZoneMode() == null) {
			throw new IllegalArgumentException("No timezone mode provided");
		}
		if(timeZone.getPosition() == null) {
			throw new IllegalArgumentException("No position provided");
		}
		if(timeZone.getStartHour()== null) {
			throw new IllegalArgumentException("No init hour provided");
		}
		if(timeZone.getStartMinute()== null) {
			throw new IllegalArgumentException("No init minute provided");
		}
		if(timeZone.getEndHour() == null) {
			throw new IllegalArgumentException("No end hour provided");
		}
		if(timeZone.getEndMinute() == null) {
			throw new IllegalArgumentException("No end minute provided");
		}
		if(timeZone.getWeekDays() == null) {
			throw new IllegalArgumentException("No week days provided");
		}
	}
	
	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_DEFINETIMEZONE;
	}

	@Override
	public byte[] toByteArray() {
		final byte[] data = fieldParser.toByteArray();
		final byte[] result = new byte[2 + data.length];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		System.arraycopy(data, 0, result, 2, data.length);
		return result;
	}

	@Override
	public int getLength() {
		return fieldParser.toByteArray().length + 2;
	}
	
	public AddTimeZoneFieldParser getFieldParser() {
		return fieldParser;
	}
}
