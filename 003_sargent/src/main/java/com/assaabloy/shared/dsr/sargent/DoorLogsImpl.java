/*
 * Reads the lock's event, declined and alarm logs and its NVRAM image, and clears the logs, all
 * through the agent. getLogs sends the three log dumps one after another through dump. Each dump
 * goes through LockRequest with a ResponseEventObserver, which takes the records of the matching
 * upstream command and gives each one to a parser from the supplier. The record lists then go to
 * SargentLogParser. The NVRAM image takes the same dump path with a longer timeout, and its raw
 * record bytes are written to a file. The agent is the only state, and it is read on every call.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.modules.DoorLogs;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandAlarmLogDump;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandClearNvram;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDeclinedLogDump;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandEventLogDump;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramDumpSelect;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.mfg.CommandDumpNVRAM;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.AlarmLogFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecordFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecordV2FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.LogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NvramFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NvramLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The lock's event, declined and alarm logs, and its NVRAM image, read with the R3 dump commands.
 * Like the other agent parts it is built before the agent's constructor has run, so it reads the
 * agent only when called.
 */
public class DoorLogsImpl implements DoorLogs {

	private static final Log LOGGER = LogFactory.getLog(DoorLogsImpl.class);

	private final SargentDoorAgent agent;

	public DoorLogsImpl(SargentDoorAgent sargentDoorAgent) {
		this.agent = sargentDoorAgent;
	}

	/**
	 * Dumps the three logs for the period, one after the other, and maps the records with
	 * SargentLogParser (records it does not map are left out). Current (cx) firmware is asked for
	 * the V2 record format; the replies are read in either format. A dump is not resent: the lock
	 * would still be sending the first one.
	 */
	@Override
	public List<LogEntry> getLogs(Date startDate, Date endDate) throws UnsupportedOperationException, DoorCommunicationException {
		// v2 is true only when the firmware version type is CURRENT. Every other type gets the V1
		// request format.
		boolean v2 = SerialNumber.FirmwareVersionType.CURRENT == FIRMWARE.findFirmwareVersionType(agent.getFirmwareVersion());
		List<LogEntry> entries = new ArrayList<>();
		// The entries are added in the order of the dumps, so the result holds the event entries
		// first, then the declined ones, then the alarm ones.
		entries.addAll(SargentLogParser.parseEventLogRecord(dump(new CommandEventLogDump(startDate, endDate, null, v2),
				UpstreamCommand.UPSTREAMCOMMAND_DUMPEVENTLOG, EventLogFieldParser::new)));
		entries.addAll(SargentLogParser.parseDeclinedRecord(dump(new CommandDeclinedLogDump(startDate, endDate, v2),
				UpstreamCommand.UPSTREAMCOMMAND_DUMPDECLINEDLOG, DeclinedLogFieldParser::new)));
		entries.addAll(SargentLogParser.parseAlarmRecord(dump(new CommandAlarmLogDump(startDate, endDate, v2),
				UpstreamCommand.UPSTREAMCOMMAND_DUMPALARMLOG, AlarmLogFieldParser::new)));
		return entries;
	}

	/**
	 * CLEARNVRAM of the event, declined and alarm logs only.
	 */
	@Override
	public void clearLogs() throws UnsupportedOperationException, DoorCommunicationException, AccessPointIsBusyException {
		agent.sendCommandToLockWaitforOkWithHandshake(new CommandClearNvram(new NvramClearOptions[] {
				NvramClearOptions.NVRAMCLEAROPTIONS_EVENTLOG, NvramClearOptions.NVRAMCLEAROPTIONS_DECLINEDLOG,
				NvramClearOptions.NVRAMCLEAROPTIONS_ALARMLOG }));
	}

	/**
	 * The manufacturing DUMPNVRAM of the whole NVRAM; the records' data are written in the order
	 * received to filePath/fileName, as the lock sends them (its DUMPNVRAMRLE records; the run
	 * length coding is the lock's and is not undone here).
	 */
	@Override
	public void extractAndSaveNvramImageForAccessPoint(String filePath, String fileName) {
		// The whole-NVRAM dump waits with DOUBLE_EXTENDED, while the log dumps use EXTENDED
		// through the three-argument overload.
		List<NvramLogRecord> records = dump(new CommandMfgCommand(new CommandDumpNVRAM(NvramDumpSelect.NVRAMDUMPSELECT_ALL)),
				UpstreamCommand.UPSTREAMCOMMAND_DUMPNVRAMRLE, NvramFieldParser::new, TimeOutType.DOUBLE_EXTENDED);
		// filePath is the parent directory. FileOutputStream creates the file or truncates an
		// existing one.
		File file = new File(filePath, fileName);
		try (OutputStream out = new FileOutputStream(file)) {
			for (NvramLogRecord nvramLogRecord : records) {
				out.write(nvramLogRecord.getResponseArray());
			}
		} catch (IOException e) {
			// The method declares no checked exception, so an IOException is wrapped unchecked.
			// Bytes already written stay in the file, because try-with-resources only closes the
			// stream.
			throw new IllegalStateException("Could not write the NVRAM image of lock " + agent.getMiddlewareDoorId() + " to " + file, e);
		}
		// This is reached only after every record was written and the stream closed without error.
		LOGGER.info("NVRAM image of lock " + agent.getMiddlewareDoorId() + " saved to " + file + " (" + records.size() + " records)");
	}

	/**
	 * Used by the three log dumps, so they all share the EXTENDED timeout.
	 */
	private <T extends LogRecord> List<T> dump(Command command, UpstreamCommand upstreamCommand, Supplier<FieldParser<T>> parser) {
		return dump(command, upstreamCommand, parser, TimeOutType.EXTENDED);
	}

	private <T extends LogRecord> List<T> dump(Command command, UpstreamCommand upstreamCommand, Supplier<FieldParser<T>> parser,
			TimeOutType timeOutType) {
		// parser.get() runs inside the observer factory, so each observer gets its own parser
		// instance rather than a shared one. getValues returns the records the observer collected,
		// in the order they came.
		return LockRequest.request(agent, command,
				c -> new ResponseEventObserver<T>(agent, c, upstreamCommand, parser.get()), timeOutType, 1).getValues();
	}

	/**
	 * Declined log records: in a V1 dump a field is the record number (LE16) before the record,
	 * as in EventLogFieldParser; a V2 record comes as its upstream fields.
	 */
	private static class DeclinedLogFieldParser implements FieldParser<DeclinedRecord> {
		/**
		 * Holds the record from the most recent load call. It is null until one of the load
		 * methods runs.
		 */
		private DeclinedRecord declinedRecord;

		@Override
		public void loadFromByteArray(byte[] byteArray) {
			// The closing record of a dump may be its record number alone.
			DeclinedRecord record = byteArray.length > 2
					? DeclinedRecordFieldParser.parseDeclinedRecord(Arrays.copyOfRange(byteArray, 2, byteArray.length)) : new DeclinedRecord();
			// The first two bytes are read little-endian. For example, bytes 0x05 0x01 give 0x0105
			// = 261. The array must have at least two bytes. A two-byte array yields an empty
			// record that carries only this number.
			record.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {byteArray[0], byteArray[1]}));
			declinedRecord = record;
		}

		@Override
		public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
			// Replaces the record outright. No record number is set on this path.
			declinedRecord = DeclinedRecordV2FieldParser.parseDeclinedRecord(upstreamDataFields);
		}

		@Override
		public byte[] toByteArray() {
			// Encodes through DeclinedRecordFieldParser, whichever load method filled the record.
			return new DeclinedRecordFieldParser(declinedRecord).toByteArray();
		}

		@Override
		public DeclinedRecord getValue() {
			return declinedRecord;
		}
	}
}
