package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect.SendExpectLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Observer implementation for collecting log entries in Send Expect logs.
 *
 */
public class ResponseSendExpectObserver extends ResponseObserverImpl {

    /**
     * Logger.
     */
    private static final Log LOGGER = LogFactory.getLog(ResponseSendExpectObserver.class);

    /**
     * Read upstream data.
     */
    private final UpstreamCommand upstreamCommand;

    /**
     * The parsing instance.
     */
    private final FieldParser<SendExpectLogRecord> fieldParser;

    /**
     * The returned log records.
     */
    private final List<SendExpectLogRecord> logRecords;

    /**
     * Create a new SendExpectResponse observer.
     *
     * @param observable the observer target
     * @param commandSent the command that has been sent from the agent
     * @param upstreamCommand the upstream command to read
     * @param fieldParser the parser through which to read the response data
     */
    public ResponseSendExpectObserver(Observable observable, Command commandSent,
                                      UpstreamCommand upstreamCommand,
                                      FieldParser<SendExpectLogRecord> fieldParser) {
        super(observable, commandSent);

        this.fieldParser = fieldParser;
        this.upstreamCommand = upstreamCommand;
        // The list spans all update calls, because log records can arrive across several
        // responses. It is never cleared.
        this.logRecords = new ArrayList<SendExpectLogRecord>();
    }

    /**
     * Return the log records from the response data.
     *
     * @return list of log records
     */
    public List<SendExpectLogRecord> getValues() {
        // This returns the live list, not a copy. Records added by later updates show up in the
        // caller's list.
        return logRecords;
    }

    /**
     * Solely the last log (the EOF one) decides if the response is valid.
     *
     * @param arg the response data
     * @return true if last log entry found in the list of log records read.
     */
    @Override
    public boolean responseReceived(Object arg) {
        boolean done = false;
        if (arg instanceof ResponseCommandTypeHasdata) {
            ResponseCommandTypeHasdata dataResp = (ResponseCommandTypeHasdata) arg;
            // Responses for any other upstream command are ignored and leave done false.
            if (dataResp.getUpstreamCommand() == upstreamCommand) {
                for (UpstreamDataField field : dataResp.getUpstreamDataFields()) {
                    // One parser is reused. Each field is loaded and then read immediately, so the
                    // order of load and getValue must be kept.
                    fieldParser.loadFromByteArray(field.getUpstreamData());
                    final SendExpectLogRecord value = fieldParser.getValue();
                    LOGGER.debug("Debugging Send Expect Observer: " + value.toString());
                    // The end-of-file record is itself stored before the loop stops. Any fields
                    // after it in the same response are dropped.
                    logRecords.add(value);
                    if (value.isEndOfFile()) {
                        done = true;
                        break;
                    }
                }
            }
        }
        // false keeps waitForCommand waiting until a record with the end-of-file flag arrives.
        return done;
    }
}
