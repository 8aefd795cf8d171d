/*
 * Converts the lock's three kinds of log record (event, declined-access and alarm) into LogEntry
 * objects. Each entry is built through a LogEntryBuilder with a CONTROLLER origin and the record's
 * own date. Event and alarm records are first checked against the mapper: unknown, terminal or
 * ignored codes are logged at error level and yield null. Each single-record method has a list
 * overload that converts the elements in order. The event and alarm overloads drop null results,
 * while the declined overload adds every result. All methods are static and share no state apart
 * from the logger.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.log.LogEntryBuilder;
import com.assaabloy.shared.dsr.model.internal.log.LogFamily;
import com.assaabloy.shared.dsr.model.internal.log.LogOrigin;
import com.assaabloy.shared.dsr.model.internal.log.LogOriginType;
import com.assaabloy.shared.dsr.sargent.log.LogMapperSxPx;
import com.assaabloy.shared.dsr.sargent.r3.generated.Event;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecord;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class  that supports methods and logic to parse all different type
 * of logs received from SARGENT locks.
 */
class SargentLogParser {
    private static final Log LOGGER = LogFactory.getLog(SargentLogParser.class);

    /**
     * Returns null instead of an entry in three cases, checked in order: no decoded event, the
     * EVENT_LAST marker, or an event the mapper marks as ignored. Otherwise the entry is in the
     * GENERAL family and carries the mapper's converted code.
     */
    static LogEntry parseEventLogRecord(EventLogRecord eventLogRecord) {
        LogEntry logEntry = null;

        if(eventLogRecord.getEvent() == null){
            LOGGER.error("Unknown Event Received from the lock. Event Number = "+eventLogRecord.getEventNumber());
        }else if(Event.EVENT_LAST.equals(eventLogRecord.getEvent())){
            LOGGER.error("Event Last Received from the lock. Event Number = "+eventLogRecord.getEventNumber());
        }else if (LogMapperSxPx.ignoredEvent(eventLogRecord.getEvent())){
            LOGGER.error("Ignored Event Received from the lock. Event Number = "+eventLogRecord.getEventNumber());
        }else{
            LogOrigin logOrigin = new LogOrigin();
            logOrigin.setLogOriginType(LogOriginType.CONTROLLER);
            LogEntryBuilder logEntryBuilder = new LogEntryBuilder(LogFamily.GENERAL,
                    LogMapperSxPx.convertEvent(eventLogRecord.getEvent()),
                    logOrigin,
                    eventLogRecord.getDate());

            // The user number must be non-null, since longValue is called on it. The raw event's
            // toString is stored as proprietaryCode, so the lock's own event is kept alongside the
            // mapped LogCode.
            logEntryBuilder.addIntData("userNumber", eventLogRecord.getUserNumber().longValue());
            logEntryBuilder.addStringData("proprietaryCode",
                    eventLogRecord.getEvent().toString());
            logEntry = logEntryBuilder.getLogEntry();
        }
        return logEntry;
    }

    /**
     * Capacity is sized to the input, but the result can be shorter because null results are
     * skipped. For example, three records with one ignored event give a two-element list, and an
     * empty input gives an empty list.
     */
    static List<LogEntry> parseEventLogRecord(List<EventLogRecord> logRecord) {
        List<LogEntry> logEventList = new ArrayList<>(logRecord.size());
        for (EventLogRecord eventLogRecord : logRecord) {
            LogEntry logEntry = parseEventLogRecord(eventLogRecord);
            if (logEntry != null) {
                logEventList.add(logEntry);
            }
        }
        return logEventList;
    }

    /**
     * Every declined record becomes an ACCESS_DENIED entry in the ACCESS family, and no code is
     * checked first. The user number and both credential types must be non-null, because longValue
     * and toString are called on them.
     */
    static LogEntry parseDeclinedRecord(DeclinedRecord declinedRecord) {
        LogOrigin logOrigin = new LogOrigin();
        logOrigin.setLogOriginType(LogOriginType.CONTROLLER);
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder(LogFamily.ACCESS,
                LogCode.ACCESS_DENIED,
                logOrigin,
                declinedRecord.getDate());

                logEntryBuilder.addIntData("userNumber", declinedRecord.getUserNumber().longValue());
                logEntryBuilder.addStringData("primaryCredential", declinedRecord.getPrimaryCredential());
                logEntryBuilder.addStringData("auxCredential", declinedRecord.getAuxCredential());
                logEntryBuilder.addStringData("primaryCredentialType", declinedRecord.getPrimaryCredentialType().toString());
                logEntryBuilder.addStringData("auxCredentialType", declinedRecord.getAuxCredentialType().toString());
                // Missing credential bits are written as the string "0" instead of being left out,
                // so this key is set on every declined entry. For example, null bits give "0", and
                // bits whose toString is 26 give "26".
                logEntryBuilder.addStringData("primaryCredentialBits",
                    declinedRecord.getPrimaryCredentialBits() != null
                        ? declinedRecord.getPrimaryCredentialBits().toString() : "0");

        return logEntryBuilder.getLogEntry();

    }

    /**
     * Unlike the event and alarm overloads, each result is added without a null check, so the
     * output has one element per input record.
     */
    static List<LogEntry> parseDeclinedRecord(List<DeclinedRecord> logRecord) {
        List<LogEntry> logEventList = new ArrayList<LogEntry>(logRecord.size());

        for (DeclinedRecord declinedRecord : logRecord) {
            LogEntry logEntry = parseDeclinedRecord(declinedRecord);
            logEventList.add(logEntry);
        }
        return logEventList;
    }

    /**
     * Returns null when the record has no alarm id or the mapper ignores it, and logs both cases
     * at error level. The unknown case logs the raw alarm number, since there is no id to print.
     */
    static LogEntry parseAlarmLogRecord(AlarmLogRecord alarmLogRecord) {
        if(alarmLogRecord.getAlarmId()==null){
            LOGGER.error("Unknown alarm received from the lock. Alarm Number = "+alarmLogRecord.getAlarmNumber());
            return null;
        }else if (LogMapperSxPx.ignoredAlarm(alarmLogRecord.getAlarmId())){
            LOGGER.error("Ignored alarm received from the lock. Alarm id = "+alarmLogRecord.getAlarmId());
            return null;
        }else {
            // The mapped code is set on this LogEntry and read back to seed the builder. The
            // method returns the builder's entry, not this object.
            LogEntry logEntry = new LogEntry();
            logEntry.setCode(LogMapperSxPx.convertAlarm(alarmLogRecord.getAlarmId()));
            LogOrigin logOrigin = new LogOrigin();
            logOrigin.setLogOriginType(LogOriginType.CONTROLLER);
            LogEntryBuilder logEntryBuilder = new LogEntryBuilder(LogFamily.ALARM,
                    logEntry.getCode(),
                    logOrigin,
                    alarmLogRecord.getDate());

            // As with events, the raw alarm id goes into proprietaryCode next to the mapped code,
            // and the user number must be non-null.
            logEntryBuilder.addIntData("userNumber", alarmLogRecord.getUserNumber().longValue());
            logEntryBuilder.addStringData("proprietaryCode",
                    alarmLogRecord.getAlarmId().toString());
            return logEntryBuilder.getLogEntry();
        }
    }

    /**
     * Uses the same filtering as the event list overload: alarms that yield null are left out, so
     * the list may be shorter than the input.
     */
    static List<LogEntry> parseAlarmRecord(List<AlarmLogRecord> logRecord) {
        List<LogEntry> logEventList = new ArrayList<>(logRecord.size());
        for (AlarmLogRecord alarmLogRecord : logRecord) {
            LogEntry logEntry = parseAlarmLogRecord(alarmLogRecord);
            if(logEntry!=null){
                logEventList.add(logEntry);
            }
        }
        return logEventList;
    }
}
