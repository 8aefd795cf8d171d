/*
 * Collects records from dump responses that carry exactly one upstream command. The whole data
 * field list of each response is parsed into one record by an UpstreamDataFieldsParser.
 * responseReceived returns true when a record has record number FFFF, which is not stored. It also
 * returns true after storing a record whose slot number is 7, and false otherwise. getValues
 * exposes the same live list that later responses keep filling.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.LogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxDescriptorTableRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UpstreamDataFieldsParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResponseEventObserverWithOkResponse<T extends LogRecord> extends
        ResponseObserverImpl implements ResponseDataListObserver<T> {
    private static final Log LOGGER = LogFactory.getLog(ResponseEventObserverWithOkResponse.class);
    private static final int LAST_LOG_RECORD_NUMBER = ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray("FFFF"));
    /**
     * Only responses with this exact command are parsed; unlike ResponseEventObserver, no v1/v2
     * family is accepted.
     */
    private final UpstreamCommand upstreamCommand;
    private final UpstreamDataFieldsParser<T> fieldParser;
    private final List<T> logRecords;

    public ResponseEventObserverWithOkResponse(final Observable observable,
                                                  final Command commandExecuted,
                                                  final UpstreamCommand upstreamCommand,
                                                  final UpstreamDataFieldsParser<T> fieldParser) {
        super(observable, commandExecuted);
        this.fieldParser = fieldParser;
        this.upstreamCommand = upstreamCommand;
        logRecords = new ArrayList<T>();
    }

    @Override
    public List<T> getValues() {
        return logRecords;
    }

    @Override
    public boolean responseReceived(final Object response) {
        LOGGER.info("Response received from lock");
        if (response instanceof ResponseCommandTypeHasdata) {
            final ResponseCommandTypeHasdata dataResponse = (ResponseCommandTypeHasdata) response;
            if (dataResponse.getUpstreamCommand()
                    == upstreamCommand) {
                // The whole list of data fields goes to the parser in one call, so each response
                // adds at most one record.
                fieldParser.loadFromByteArray(dataResponse.getUpstreamDataFields());
                final T logRecord = fieldParser.getValue();
                if (logRecord.getRecordNumber() != null && logRecord.getRecordNumber().intValue() == LAST_LOG_RECORD_NUMBER){
                    return true;
                } else{
                    // The record is stored before the slot check, so the slot 7 record appears in
                    // getValues, while an FFFF terminator record does not.
                    logRecords.add(logRecord);
                    // slot 7 is the last prox descriptor slot
                    if(((ProxDescriptorTableRecord)logRecord).getSlotNumber().intValue() == 7)
                        return true;
                }
            }
        }
        // Other response types or commands leave the list unchanged and keep observation going.
        return false;
    }
}
