/*
 * Collects log records from dump-log responses until a terminator record arrives. The constructor
 * widens the requested upstream command into its family, so a v1 request also accepts v2 responses
 * and vice versa. Each responseReceived call parses a matching hasData response with the shared
 * field parser and reads the record with getValue right after each load. Parsed records are
 * appended to logRecords, and the call returns true once a record carries the FFFF record number;
 * that terminator is not stored.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.LogRecord;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class used to observe ongoing dump log requests. The received log records
 * are collected, and this class will return true when a record with the last
 * log record number (0xFFFF) is received.
 */
public class ResponseEventObserver<T extends LogRecord> extends
		ResponseObserverImpl implements ResponseDataListObserver<T> {
	private static final Log LOGGER = LogFactory.getLog(ResponseEventObserver.class);
	/**
	 * Terminator record number: the hex FFFF read as an unsigned short, compared against each
	 * parsed record's number.
	 */
	private static final int LAST_LOG_RECORD_NUMBER = ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray("FFFF"));
	/**
	 * Upstream commands accepted for this dump; a response whose command is not in this list is
	 * ignored and the call returns false.
	 */
	private final List<UpstreamCommand> upstreamCommand;
	private final FieldParser<T> fieldParser;
	/**
	 * Records received so far in arrival order, excluding the terminator record.
	 */
	private final List<T> logRecords;
	/**
	 * Upstream commands whose data fields are passed to the field parser
	 * together as one list instead of one field at a time:
	 * DUMPALARMLOGV2, DUMPDECLINEDLOGV2 and DUMPEVENTLOGV2.
	 */
	private final List<UpstreamCommand> v2LogUpstreamCmdList = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2,
							UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOGV2,
							UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2
							)
					);

	public ResponseEventObserver(Observable observable,
			Command commandExecuted, UpstreamCommand upstreamCommand,
			FieldParser<T> fieldParser) {

		super(observable, commandExecuted);
		this.fieldParser = fieldParser;

		// Map the requested command to its family. For example, requesting DUMPEVENTLOG also
		// accepts DUMPEVENTLOGV2 responses, and the reverse holds too. DUMPNVRAMRLE and any other
		// command accept only themselves.
		switch (upstreamCommand) {
		case UPSTREAMCOMMAND_DUMPALARMLOG:
		case UPSTREAMCOMMAND_DUMPALARMLOGV2:
			this.upstreamCommand = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOG,
							UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOGV2
							)
					);
			break;
		case UPSTREAMCOMMAND_DUMPDECLINEDLOGV2:
		case UPSTREAMCOMMAND_DUMPDECLINEDLOG:
			this.upstreamCommand = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOGV2,
							UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOG
							)
					);
			break;
		case UPSTREAMCOMMAND_DUMPEVENTLOGV2:
		case UPSTREAMCOMMAND_DUMPEVENTLOG:
			this.upstreamCommand = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOGV2,
							UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOG
							)
					);
			break;
		case UPSTREAMCOMMAND_DUMPNVRAMRLE:
			this.upstreamCommand = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							UpstreamCommand.UPSTREAMCOMMAND_DUMPNVRAMRLE
							)
					);
			break;
		default:
			this.upstreamCommand = new ArrayList<UpstreamCommand>(
					Arrays.asList(
							upstreamCommand
							)
					);
			break;
		}
		logRecords = new ArrayList<T>();

	}

	@Override
	public List<T> getValues() {
		// Returns the internal list rather than a copy, so callers see records added by later
		// responses.
		return logRecords;
	}

	@Override
	public boolean responseReceived(Object response) {
		if (response instanceof ResponseCommandTypeHasdata) {
			ResponseCommandTypeHasdata dataResponse = (ResponseCommandTypeHasdata) response;
			if (upstreamCommand.contains(dataResponse.getUpstreamCommand())) {
				final UpstreamCommand responseUpstreamCommand = dataResponse.getUpstreamCommand();
				// A V2 response hands its whole field list to loadFromUpstreamDataField and yields
				// one record per response. Any other response yields one record per data field.
				if ( v2LogUpstreamCmdList.contains(responseUpstreamCommand) ) {
					/**
					 * DUMPALARMLOGV2, DUMPDECLINEDLOGV2 or DUMPEVENTLOGV2:
					 * all UpstreamDataFields are parsed as one record.
					 */
					fieldParser.loadFromUpstreamDataField(dataResponse.getUpstreamDataFields());
					final T logRecord = fieldParser.getValue();
					LOGGER.debug("Received record number " + logRecord.getRecordNumber());

					// A null record number is never treated as the terminator, so such a record is
					// stored. A record numbered FFFF returns true and is not stored.
					if (logRecord.getRecordNumber() != null
							&& logRecord.getRecordNumber().intValue() == LAST_LOG_RECORD_NUMBER) {
						return true;
					} else {
						logRecords.add(logRecord);
					}

				} else {
					// Returning on the terminator leaves the loop early, so fields after it in the
					// same response are neither parsed nor stored.
					for (final UpstreamDataField dataField : dataResponse.getUpstreamDataFields()) {
						fieldParser.loadFromByteArray(dataField.getUpstreamData());
						final T logRecord = fieldParser.getValue();
						LOGGER.debug("Received record number " + logRecord.getRecordNumber());

						if (logRecord.getRecordNumber() != null
								&& logRecord.getRecordNumber().intValue() == LAST_LOG_RECORD_NUMBER) {
							return true;
						} else {
							logRecords.add(logRecord);
						}
					}
				}
			}
		}
		// Non-hasData responses, unmatched commands and responses without a terminator return
		// false, so observation goes on.
		return false;
	}
}
