/*
 * Decodes a system-info byte block into a SystemInfoActiveItemsRecord: each 4-byte group names an
 * upstream field and carries a 2-byte count, which the switch routes to the matching setter.
 * parseEventLogRecord wraps construction, loading and getValue in one call, and encoding back to
 * bytes is not supported.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class SystemInfoActiveItemsParser implements FieldParser<SystemInfoActiveItemsRecord> {

	private SystemInfoActiveItemsRecord systemInfoRecord;

	@Override
	public SystemInfoActiveItemsRecord getValue() {
		return this.systemInfoRecord;
	}

	@Override
	public void loadFromByteArray(byte[] data) {
		// A fresh record on each load, so a record returned by an earlier call is left unchanged;
		// counts that no group sets stay 0, and a repeated field id keeps the last value read.
		systemInfoRecord = new SystemInfoActiveItemsRecord();
		// Each item takes 4 bytes: one skipped byte, the field id and a 2-byte value.
		for (int i = 0; i < data.length; i++) {
			// Together with the loop's own increment, i advances 4 per group: for 8 bytes the ids
			// are read at index 1 and 5 and the values at 2 to 3 and 6 to 7. A length that is not
			// a multiple of 4 makes the last group read past the end and throw
			// ArrayIndexOutOfBoundsException.
			i++;
			int upstreamFieldNr = ByteUtils.unsignedByteToInt(data[i]);
			UpstreamField upstreamField = UpstreamField.intToEnum(upstreamFieldNr);
			byte[] param = new byte[2];
			i++;
			param[0] = data[i];
			i++;
			param[1] = data[i];
			int fieldValue = ByteUtils.unsignedShortToIntInverseByteOrder(param);
			switch (upstreamField) {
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
			case UPSTREAMFIELD_SYSTEMINFO_ACTIVEUSERS:
				systemInfoRecord.setActiveUsers(fieldValue);
				break;
			case UPSTREAMFIELD_SYSTEMINFO_ACTIVETIMEZONES:
				systemInfoRecord.setActiveTimezones(fieldValue);
				break;
			case UPSTREAMFIELD_SYSTEMINFO_ACTIVECALENDARS:
				systemInfoRecord.setActiveCalendars(fieldValue);
				break;
			case UPSTREAMFIELD_SYSTEMINFO_ACTIVEEXCEPTIONS:
				systemInfoRecord.setActiveExceptions(fieldValue);
				break;
			case UPSTREAMFIELD_SYSTEMINFO_ACTIVEEXCEPTIONGROUPS:
				systemInfoRecord.setActiveExceptionGroups(fieldValue);
				break;
			// Ids with no matching setter here are read and then dropped.
			default:
				break;
			}
		}
	}

	public static SystemInfoActiveItemsRecord parseEventLogRecord(byte[] data) {
		SystemInfoActiveItemsParser elrParser = new SystemInfoActiveItemsParser();
		elrParser.loadFromByteArray(data);
		return elrParser.getValue();
	}

	@Override
	public byte[] toByteArray() {
		// not yet implemented.
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}

}
