/*
 * Converts an AlarmLogEntry into a LogEntry. It replays the header fields through a
 * LogEntryBuilder, then copies the read flag, the temporary primary key and the data items. A null
 * input gives null.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.stg.commons.collections.Transformer;

public class AlarmToLogEntryTransformer implements Transformer<AlarmLogEntry, LogEntry> {
    @Override
    public LogEntry transform(AlarmLogEntry alarmLogEntry) {
        if (alarmLogEntry != null) {
        	LogEntryBuilder builder = new LogEntryBuilder(alarmLogEntry.getFamily(), alarmLogEntry.getCode(),
            		alarmLogEntry.getOrigin(), alarmLogEntry.getTimeStamp().getTime());
            builder.getLogEntry().setRead(alarmLogEntry.isRead());
        	builder.getLogEntry().setTempPrimaryKey(alarmLogEntry.getTempPrimaryKey());
        	
            for (AlarmLogData alarmLogData : alarmLogEntry.getLogData()) {
                // An item with an int value is copied as an int even if it also holds a string.
                // Items with neither, such as binary-only ones, are dropped.
                if (alarmLogData.getValue().getIntValue() != null) {
                    builder.addIntData(alarmLogData.getName(), alarmLogData.getValue().getIntValue());
                } else if (alarmLogData.getValue().getStringValue() != null) {
                	builder.addStringData(alarmLogData.getName(), alarmLogData.getValue().getStringValue());
                }
            }
            return builder.getLogEntry();
        }
        return null;
    }
}
