/*
 * Builds the alarm-configure frame sent to the reader. A list of alarms, given directly or as the
 * single value of an AlarmConfigFieldParser, is written as fixed three-byte records behind a
 * two-byte header holding the total length and the command code. getLength builds the whole frame
 * in order to measure it.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmConfigFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.xml.Alarm;

import java.util.LinkedList;
import java.util.List;

public class CommandAlarmConfig extends SimpleCommand {
	
	private List<Alarm> alarms;
	
	private static int ALARM_CONFIG_LENGTH = 3;

	public CommandAlarmConfig(List<Alarm> alarms) {
		this.alarms = alarms;
	}

	public CommandAlarmConfig(
			AlarmConfigFieldParser alarmConfigFieldParser) {
		this.alarms = new LinkedList<Alarm>();
		this.alarms.add(alarmConfigFieldParser.getValue());
	}

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_ALARMCONFIGURE;
	}

	@Override
	public byte[] toByteArray() {
		// Each alarm takes exactly ALARM_CONFIG_LENGTH bytes, so an empty list gives a bare
		// two-byte frame.
		final byte[] data = new byte[alarms.size()*ALARM_CONFIG_LENGTH];

		int i= 0;
		for (Alarm alarm : alarms) {
			// Each record starts with its own size, then the alarm id's ordinal, then the alarm
			// mode.
			data[i++] = ByteUtils.intToByte(ALARM_CONFIG_LENGTH);
			data[i++] = ByteUtils.intToByte(alarm.getAlarmId().ordinal());
			data[i++] = ByteUtils.intToByte(alarm.getAlarmMode());
		}
		
		final byte[] result = new byte[2 + data.length];
		// The length byte counts the whole frame, both header bytes included; two alarms give 6
		// data bytes and a length byte of 8.
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		System.arraycopy(data, 0, result, 2, data.length);
		return result;
	}

	@Override
	public int getLength() {
		return this.toByteArray().length;
	}

	public List<Alarm> getAlarms() {
		return alarms;
	}
}
