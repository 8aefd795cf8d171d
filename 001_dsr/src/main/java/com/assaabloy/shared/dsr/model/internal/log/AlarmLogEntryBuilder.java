/*
 * Assembles an AlarmLogEntry. The constructor fixes family, code, origin and timestamp, and each
 * add call appends one named item to the entry's data list, wrapped as AlarmLogData around an
 * AlarmLogDataType. getAlarmLogEntry returns the same instance being built, so items added after
 * the call still appear in it.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import java.util.Date;
import java.util.GregorianCalendar;

public class AlarmLogEntryBuilder {

    private AlarmLogEntry logEntry = new AlarmLogEntry();

    public AlarmLogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin, Date logDate) {
        logEntry.setFamily(family);
        logEntry.setCode(code);
        logEntry.setOrigin(origin);
        // The calendar uses the default time zone and locale and is set to the given instant, so
        // logDate must not be null.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(logDate);
        logEntry.setTimeStamp(calendar);
    }

    public AlarmLogEntry getAlarmLogEntry() {
        return logEntry;
    }

    public void addStringData(String name, String value) {
        AlarmLogDataType alarmLogDataType = new AlarmLogDataType();
        // Going through the setter means a string over 255 characters is stored as its first 254.
        alarmLogDataType.setStringValue(value);
        AlarmLogData alarmLogEntryData = new AlarmLogData();
        alarmLogEntryData.setName(name);
        alarmLogEntryData.setValue(alarmLogDataType);
        logEntry.getLogData().add(alarmLogEntryData);
    }

    public void addIntData(String name, Long value) {
        AlarmLogDataType alarmLogDataType = new AlarmLogDataType();
        alarmLogDataType.setIntValue(value);
        AlarmLogData alarmLogEntryData = new AlarmLogData();
        alarmLogEntryData.setName(name);
        alarmLogEntryData.setValue(alarmLogDataType);
        logEntry.getLogData().add(alarmLogEntryData);
    }

}
