/*
 * Turns one unsolicited lock response into at most one LogEntry. Side results (the parsed serial
 * number, the last single-field record converted and the command) are kept in fields and read
 * through the getters after transform returns. Single-field record commands and the remote
 * authorization request go through a per-field switch. V2 commands carry one record spread over
 * several fields and hand the whole field list to a V2 parser. Record conversion is delegated to
 * the static log parser methods. Because these results are instance state, successive or parallel
 * calls on one instance overwrite one another's values.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.log.LogEntryBuilder;
import com.assaabloy.shared.dsr.model.internal.log.LogFamily;
import com.assaabloy.shared.dsr.model.internal.log.LogOrigin;
import com.assaabloy.shared.dsr.model.internal.log.LogOriginType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmRecordFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmRecordV2FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecordFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecordV2FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecordFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecordV2FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.IntegerFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.StringFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.stg.commons.collections.Transformer;

import java.math.BigInteger;
import java.util.Date;

public class UnsolicitedEventToLogDataTransformer
        implements Transformer<ResponseCommandTypeHasdata, LogEntry> {

    /**
     * Set only for the three single-field record types. It is not cleared at the start of
     * transform, so after a call without such a field it still holds the field from an earlier
     * call.
     */
    private UpstreamDataField transformedUpstreamDataField;
    /**
     * Replaced whenever a response carries a serial number field, in either mode. When the field
     * is absent, it keeps the value from an earlier call.
     */
    private FieldParser<String> serialNumberParser;
    private UpstreamCommand upstreamCommand;

    /**
     * Returns null when the command is neither a recognised record command nor the remote
     * authorization request. This includes the three warning commands that isIgnoredEntry reports.
     */
    @Override
    public LogEntry transform(ResponseCommandTypeHasdata responseCommandTypeHasdata) {
        LogEntry logEntry = null;
        // Stored first, so getUpstreamCommand reflects this call whatever the outcome. The command
        // must not be null, since equals is called on it next.
        upstreamCommand = responseCommandTypeHasdata.getUpstreamCommand();
        LogEntryBuilder logEntryBuilder = null;
        // The authorization request starts a DOOR-origin ALARM entry stamped with the current
        // time. Because isValidEntry also accepts this command, the field loop below adds NAR,
        // sequence number and similar fields to this same builder.
        if (upstreamCommand.equals(UpstreamCommand.UPSTREAMCOMMAND_RMTAUTHREQUEST)) {
            LogOrigin logOrigin = new LogOrigin();
            logOrigin.setLogOriginType(LogOriginType.DOOR);
            logEntryBuilder = new LogEntryBuilder(LogFamily.ALARM,
                    LogCode.REMOTE_AUTHORIZATION_REQUEST,
                    logOrigin, new Date());
            logEntry = logEntryBuilder.getLogEntry();
        }
        // Fields are read in their given order, and each count or record field replaces logEntry.
        // When several appear, the last one decides the result.
        if (isValidEntry(responseCommandTypeHasdata)) {
            for (UpstreamDataField upstreamDataField
                    : responseCommandTypeHasdata.getUpstreamDataFields()) {
                switch (upstreamDataField.getUpstreamField()) {

                    case UPSTREAMFIELD_SERIALNUMBER:
                        serialNumberParser = StringFieldParser.parseSerialNumberData(upstreamDataField.getUpstreamData());
                        break;

                    // Count notifications replace the builder with a GENERAL/PROPRIETARY entry
                    // whose one data item is the count, keyed by the field's toString. For
                    // example, a count of 5 is stored as the long 5.
                    case UPSTREAMFIELD_ALARMRECORDCOUNT:
                    case UPSTREAMFIELD_EVENTLOGRECORDCOUNT:
                    case UPSTREAMFIELD_DECLINEDRECORDCOUNT:
                        LogOrigin logOrigin = new LogOrigin();
                        logOrigin.setLogOriginType(LogOriginType.CONTROLLER);
                        logEntryBuilder = new LogEntryBuilder(LogFamily.GENERAL, LogCode.PROPRIETARY, logOrigin, new Date());
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), IntegerFieldParser.parseIntData(upstreamDataField.getUpstreamData()).getValue().longValue());
                        logEntry = logEntryBuilder.getLogEntry();
                        break;
                    // Each single-field record is decoded by its field parser, converted and
                    // remembered in transformedUpstreamDataField. An event or alarm that the log
                    // parser rejects sets logEntry back to null.
                    case UPSTREAMFIELD_DECLINEDRECORD:
                        DeclinedRecord declinedRecord = DeclinedRecordFieldParser.parseDeclinedRecord(upstreamDataField.getUpstreamData());
                        logEntry = SargentLogParser.parseDeclinedRecord(declinedRecord);
                        transformedUpstreamDataField = upstreamDataField;
                        break;
                    case UPSTREAMFIELD_EVENTLOGRECORD:
                        EventLogRecord eventLogRecord = EventLogRecordFieldParser.parseEventLogRecord(upstreamDataField.getUpstreamData());
                        logEntry = SargentLogParser.parseEventLogRecord(eventLogRecord);
                        transformedUpstreamDataField = upstreamDataField;
                        break;
                    case UPSTREAMFIELD_ALARMRECORD:
                        AlarmLogRecord alarmLogRecord = AlarmRecordFieldParser.parseEventLogRecord(upstreamDataField.getUpstreamData());
                        logEntry = SargentLogParser.parseAlarmLogRecord(alarmLogRecord);
                        transformedUpstreamDataField = upstreamDataField;
                        break;
                    // NAR, sequence number and the cases after it add data to whatever builder an
                    // earlier step created. They therefore need a builder to exist already, as it
                    // does for the authorization request.
                    case UPSTREAMFIELD_NAR:
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), IntegerFieldParser.parseIntData(upstreamDataField.getUpstreamData()).getValue().longValue());
                        break;
                    case UPSTREAMFIELD_SEQUENCENUMBER:
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), IntegerFieldParser.parseIntData(upstreamDataField.getUpstreamData()).getValue().longValue());
                        break;
                    // The raw data is read through BigInteger and narrowed with longValue, which
                    // keeps only the low 64 bits of a wider value.
                    case UPSTREAMFIELD_RESPONSEWINDOW:
                        long responseWindow = new BigInteger(upstreamDataField.getUpstreamData()).longValue();
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), responseWindow);
                        break;
                    case UPSTREAMFIELD_ENTRYDEVICE:
                        long entryDevice = new BigInteger(upstreamDataField.getUpstreamData()).longValue();
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), entryDevice);
                        break;
                    case UPSTREAMFIELD_PPMIFIELDTYPE:
                        long ppmiFieldType = new BigInteger(upstreamDataField.getUpstreamData()).longValue();
                        logEntryBuilder.addIntData(upstreamDataField.getUpstreamField().toString(), ppmiFieldType);
                        break;
                    // PIN and network log data are turned into text and trimmed, which drops
                    // leading and trailing characters up to U+0020, such as space padding.
                    case UPSTREAMFIELD_PIN:
                        String pin = new String(upstreamDataField.getUpstreamData());
                        logEntryBuilder.addStringData(upstreamDataField.getUpstreamField().toString(), pin.trim());
                        break;
                    case UPSTREAMFIELD_NETWORKLOG_RECORD:
                        String data = new String(upstreamDataField.getUpstreamData());
                        logEntryBuilder.addStringData(upstreamDataField.getUpstreamField().toString(), data.trim());
                        break;

                    default:
                        break;

                }
            }
        } else if (isValidEntryForEnhancedMode(responseCommandTypeHasdata)) {
            // get serial number
            for (UpstreamDataField upstreamDataField
                    : responseCommandTypeHasdata.getUpstreamDataFields()) {
                // In V2 mode this loop collects only the serial number. All other fields are read
                // by the record parser below, which receives the full list.
                if (upstreamDataField.getUpstreamField() == UpstreamField.UPSTREAMFIELD_SERIALNUMBER) {
                    serialNumberParser = StringFieldParser.parseSerialNumberData(upstreamDataField.getUpstreamData());
                }
            }
            // Here the record type comes from the command, not from a field. Unlike the
            // single-field path, transformedUpstreamDataField is not updated, and an unknown or
            // ignored event or alarm gives null.
            switch (responseCommandTypeHasdata.getUpstreamCommand()) {
                case UPSTREAMCOMMAND_RMTDECLINEDRECORDV2:
                    DeclinedRecord declinedRecord = DeclinedRecordV2FieldParser.parseDeclinedRecord(responseCommandTypeHasdata.getUpstreamDataFields());
                    logEntry = SargentLogParser.parseDeclinedRecord(declinedRecord);
                    break;
                case UPSTREAMCOMMAND_RMTEVENTLOGRECORDV2:
                    EventLogRecord eventLogRecord = EventLogRecordV2FieldParser.parseEventLogRecord(responseCommandTypeHasdata.getUpstreamDataFields());
                    logEntry = SargentLogParser.parseEventLogRecord(eventLogRecord);
                    break;
                case UPSTREAMCOMMAND_RMTALARMRECORDV2:
                    AlarmLogRecord alarmLogRecord = AlarmRecordV2FieldParser.parseEventLogRecord(responseCommandTypeHasdata.getUpstreamDataFields());
                    logEntry = SargentLogParser.parseAlarmLogRecord(alarmLogRecord);
                    break;
                default:
                    break;
            }

        }


        return logEntry;
    }

    /**
     * Returns the parser from the latest response that had a serial field, which may come from an
     * earlier call.
     */
    public FieldParser<String> getSerialNumberParser() {
        return serialNumberParser;
    }

    public UpstreamDataField getTransformedUpstreamDataField() {
        return transformedUpstreamDataField;
    }

    /**
     * Holds the command of the most recent transform call, set even when that call returned null.
     */
    public UpstreamCommand getUpstreamCommand() {
        return upstreamCommand;
    }

    /**
     * True for the three warning commands. transform does not consult this, but it returns null
     * for them because they are in neither accepted set.
     */
    public boolean isIgnoredEntry(ResponseCommandTypeHasdata response) {
        return response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_EVENTLOGWARNING ||
                response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_ALARMWARNING ||
                response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_DECLINEDWARNING;
    }

    /**
     * This method verifys if the log entry is valid.
     *
     * @param response Response from the Sargent Lock.
     * @return true if the log is valid, else false
     */
    public boolean isValidEntry(ResponseCommandTypeHasdata response) {
        // Accepts the three single-field record commands and the remote authorization request. For
        // enum constants, == and equals give the same answer.
        return response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORD
                || response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORD
                || response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORD
                || response.getUpstreamCommand().equals(UpstreamCommand.UPSTREAMCOMMAND_RMTAUTHREQUEST);

    }


    /**
     * Accepts the V2 counterparts. No command is accepted both here and by isValidEntry, so
     * transform takes at most one of its two branches.
     */
    public boolean isValidEntryForEnhancedMode(ResponseCommandTypeHasdata response) {
        return response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORDV2
                || response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORDV2
                || response.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORDV2;
    }
}
