/*
 * Builds LogEntry objects and renders them as one-line text. The constructors chain down to the
 * five-argument one, which sets family, code, origin, timestamp and request id. The shorter forms
 * pass a null request id, and the three-argument form also uses the current time; only the
 * six-argument form sets a priority. addStringData and addIntData append named items to the entry
 * that getLogEntry returns, and the static factories wrap this for door, DSR and audit origins.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

public class LogEntryBuilder {

	private LogEntry logEntry = new LogEntry();

    public LogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin, Date logDate, UUID requestId) {
        logEntry.setFamily(family);
        logEntry.setCode(code);
        logEntry.setOrigin(origin);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(logDate);
        logEntry.setTimeStamp(calendar);
        logEntry.setRequestId(requestId);
    }

    public LogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin, Date logDate, LogPriority priority, UUID requestId) {
        this(family, code, origin, logDate, requestId);
        logEntry.setLogPriority(priority);
    }

    public LogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin, Date logDate) {
        // The request id is set to null here.
        this(family, code, origin, logDate, null);
    }

    public LogEntryBuilder(LogFamily family, LogCode code, LogOrigin origin) {
        // Timestamps the entry with the moment of construction.
        this(family, code, origin, new Date());
	}

	public LogEntry getLogEntry() {
		return logEntry;
	}

	public void addStringData(String name, String value) {
		LogDataType logDataType = new LogDataType();
		logDataType.setStringValue(value);
		LogData logEntryData = new LogData();
		logEntryData.setName(name);
		logEntryData.setValue(logDataType);
		logEntry.getLogData().add(logEntryData);
	}

	public void addIntData(String name, Long value) {
		LogDataType logDataType = new LogDataType();
		logDataType.setIntValue(value);
		LogData logEntryData = new LogData();
		logEntryData.setName(name);
		logEntryData.setValue(logDataType);
		logEntry.getLogData().add(logEntryData);
	}

    /**
     * The message becomes a string item named "message" and is truncated like any LogDataType
     * string. Priority is set after building because the three-argument constructor leaves it
     * unset.
     */
    public static LogEntry createDoorLogEntry(String doorId, LogFamily family, LogCode code, LogPriority priority,
                                              String message) {
        LogOrigin logOrigin = new LogOrigin();
        logOrigin.setLogOriginType(LogOriginType.DOOR);
        logOrigin.setOriginId(doorId);
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder(family, code, logOrigin);
        logEntryBuilder.addStringData("message", message);
        LogEntry logEntry = logEntryBuilder.getLogEntry();
        logEntry.setLogPriority(priority);
        return logEntry;
    }

    public static LogEntry createDsrLogEntry(UUID requestId, String accessPointId, LogFamily family, LogCode code) {
        LogOrigin logOrigin = new LogOrigin();
        logOrigin.setLogOriginType(LogOriginType.DSR);
        // A null access point id is recorded as "UNKNOWN", so entries made here always carry an
        // origin id.
        logOrigin.setOriginId(accessPointId != null ? accessPointId : "UNKNOWN");
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder(family, code, logOrigin, new Date(), requestId);
        return logEntryBuilder.getLogEntry();
    }

    public static String createDsrLogEntryAsString(LogEntry logEntry) {
        StringBuilder builder = new StringBuilder();
        // A formatter is created on every call and writes the timestamp in the JVM's default time
        // zone, followed by the zone name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");
        builder.append(sdf.format(logEntry.getTimeStamp().getTime()));
        builder.append(", priority=").append(logEntry.getLogPriority());
        builder.append(", origin=").append(logEntry.getOrigin().getLogOriginType());
        builder.append(", originId=").append(logEntry.getOrigin().getOriginId());
        builder.append(", logFamily=").append(logEntry.getFamily());
        builder.append(", logCode=").append(logEntry.getCode());
        builder.append(", logData=[");

        for (LogData logData : logEntry.getLogData()) {
            String name = logData.getName();
            LogDataType logDataType = logData.getValue();
            String value = null;
            // The three checks are separate ifs, so when several values are set the last non-null
            // one wins: binary over string over int. For example, intValue 5 together with
            // stringValue "x" prints x.
            if (logDataType != null) {
                if (logDataType.getIntValue() != null) {
                    value = logDataType.getIntValue().toString();
                } if (logDataType.getStringValue() != null) {
                    value = logDataType.getStringValue();
                } if (logDataType.getBinaryValue() != null) {
                    // The bytes are decoded with the platform default charset.
                    value = new String(logDataType.getBinaryValue());
                }
            } else {
                // A missing value object prints null. So does one whose three fields are all null,
                // because appending a null String writes "null".
                value = "null";
            }
            builder.append("{name=").append(name);
            builder.append(",value=").append(value);
            // Items follow each other with no separator, for example
            // [{name=a,value=1}{name=b,value=x}].
            builder.append("}");
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * Unlike createDsrLogEntry, the caller picks the origin type here, and the serial number is
     * used as given, even when it is null.
     */
    public static LogEntry createAuditLogEntry(UUID requestId, String serialNumber, LogFamily audit, LogCode code, LogOriginType type) {
        LogOrigin logOrigin = new LogOrigin();
        logOrigin.setLogOriginType(type);
        logOrigin.setOriginId(serialNumber);
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder(audit, code, logOrigin, new Date(), requestId);
        return logEntryBuilder.getLogEntry();
    }
}
