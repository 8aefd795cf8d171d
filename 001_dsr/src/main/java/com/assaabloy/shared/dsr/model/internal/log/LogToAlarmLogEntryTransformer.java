/*
 * Converts a log entry into an alarm log entry. It builds the alarm entry from the log entry's
 * family, code, origin and timestamp milliseconds, then copies the read flag, the temporary
 * primary key and the data items.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.stg.commons.collections.Transformer;

public class LogToAlarmLogEntryTransformer implements Transformer<LogEntry, AlarmLogEntry> {
	@Override
	public AlarmLogEntry transform(LogEntry logEntry) {
		AlarmLogEntryBuilder alarmLogEntryBuilder = new AlarmLogEntryBuilder(logEntry.getFamily(), logEntry.getCode(),
				logEntry.getOrigin(), logEntry.getTimeStamp().getTime());
		alarmLogEntryBuilder.getAlarmLogEntry().setRead(logEntry.isRead());
		alarmLogEntryBuilder.getAlarmLogEntry().setTempPrimaryKey(logEntry.getTempPrimaryKey());

		for (LogData logData : logEntry.getLogData()) {
			// An integer value wins over a string value, and items with neither are dropped.
			if (null != logData.getValue().getIntValue()) {
				alarmLogEntryBuilder.addIntData(logData.getName(), logData.getValue().getIntValue());
			} else if (null != logData.getValue().getStringValue()) {
				alarmLogEntryBuilder.addStringData(logData.getName(), logData.getValue().getStringValue());
			}
		}
		return alarmLogEntryBuilder.getAlarmLogEntry();
	}
}
