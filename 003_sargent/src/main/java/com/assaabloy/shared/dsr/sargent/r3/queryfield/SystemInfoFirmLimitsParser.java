/*
 * Decodes a byte array of four-byte entries into a SystemInfoFirmLimitsRecord holding ten int
 * limits. loadFromByteArray builds a fresh record and maps each entry's field id to a setter, and
 * getValue then returns that record. parseEventLogRecord does both steps in one call, and encoding
 * back to bytes is not supported.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class SystemInfoFirmLimitsParser implements FieldParser<SystemInfoFirmLimitsRecord> {

	/**
	 * Replaced on each loadFromByteArray call and null before the first one.
	 */
	private SystemInfoFirmLimitsRecord systemInfoRecord;

	@Override
	public SystemInfoFirmLimitsRecord getValue() {
		return systemInfoRecord;
	}

	/**
	 * Entries are four bytes long. Index i sits on the skipped byte, the pre-increments read the
	 * id at i+1 and the value at i+2 and i+3, and the loop's i++ moves to the next entry; for 8
	 * bytes, entries start at 0 and 4. A length that is not a multiple of four reads past the end
	 * and throws ArrayIndexOutOfBoundsException, while an empty array yields all zeros.
	 */
	@Override
	public void loadFromByteArray(byte[] data) {
		// Initialize a SystemInfoRecord variable
		systemInfoRecord = new SystemInfoFirmLimitsRecord();

		// Read all the bytes from byte array
		for (int i = 0; i < data.length; i++) {

			// Each entry: one skipped byte, the field id, then a two-byte value in inverse byte order
			UpstreamField uf = UpstreamField.intToEnum(ByteUtils.unsignedByteToInt(data[++i]));
			// Array elements are evaluated left to right, so the byte at i+2 is placed first in
			// the array.
			int fieldValue = ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] { data[++i], data[++i] });

			// Parse values based on the field name
			switch (uf) {
				case UPSTREAMFIELD_SYSTEMINFO_TOTALUSERS:
					systemInfoRecord.setTotalUsers(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALCALENDARS:
					systemInfoRecord.setTotalCalendars(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALTIMEZONES:
					systemInfoRecord.setTotalTimezones(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALEXCEPTIONGROUPS:
					systemInfoRecord.setTotalExceptionGroups(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALEXCEPTIONS:
					systemInfoRecord.setTotalExceptions(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALALARMLOG:
					systemInfoRecord.setTotalAlarmLogs(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALCOMMANDLOG:
					systemInfoRecord.setTotalCommandLogs(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALDECLINEDLOG:
					systemInfoRecord.setTotalDeclineLogs(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALEVENTLOG:
					systemInfoRecord.setTotalEventLogs(fieldValue);
					break;
				case UPSTREAMFIELD_SYSTEMINFO_TOTALNETWORKLOG:
					systemInfoRecord.setTotalNetworkLogs(fieldValue);
					break;
				// An unrecognised id is ignored and leaves its count at zero. A repeated id
				// overwrites the earlier value.
				default:
					break;
			}
		}
	}

	/**
	 * Uses a new parser on each call, so calls share no state.
	 */
	public static SystemInfoFirmLimitsRecord parseEventLogRecord(byte[] bytes) {
		SystemInfoFirmLimitsParser elrParser = new SystemInfoFirmLimitsParser();
		elrParser.loadFromByteArray(bytes);
		return elrParser.getValue();
	}

	/**
	 * Always throws, so this type can only decode.
	 */
	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}
}
