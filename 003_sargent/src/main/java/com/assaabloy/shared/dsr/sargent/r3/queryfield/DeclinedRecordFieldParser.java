/*
 * Reads and writes one declined log record as a fixed 8-byte date and user header followed by one
 * or two credential parts. loadFromByteArray walks the array with a single index and always builds
 * a new DeclinedRecord. toByteArray writes the held record back in the same order through a
 * ByteArrayOutputStream. parseDeclinedRecord wraps a load for callers that want only the record.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Declined record of the legacy (V1) format, as sent in an UPSTREAMFIELD_DECLINEDRECORD field.
 * The code gives no layout for it, so it is taken from its V1 siblings and the V2 record fields:
 * the date and user as EventLogRecordFieldParser reads them, then each credential part as the V2
 * fields carry it (type, bit count, data):
 * <pre>
 * year month day hour minute second | userNo LE16 | type1 bits1 data1 | [type2 bits2 data2]
 * </pre>
 * A credential's data is (bits + 7) / 8 bytes. The auxiliary part is optional; when absent its
 * type is FIELDTYPE_NONE, as in DeclinedRecordV2FieldParser.
 */
public class DeclinedRecordFieldParser implements FieldParser<DeclinedRecord> {

    private DeclinedRecord declinedRecord;

    public DeclinedRecordFieldParser() {
    }

    public DeclinedRecordFieldParser(DeclinedRecord declinedRecord) {
        this.declinedRecord = declinedRecord;
    }

    @Override
    public DeclinedRecord getValue() {
        return declinedRecord;
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        DeclinedRecord record = new DeclinedRecord();
        int index = 0;
        int year = byteArray[index++];
        // The year byte holds two digits: below 70 means the 2000s and the rest the 1900s, so 5
        // gives 2005 and 95 gives 1995.
        year += year < 70 ? 2000 : 1900;
        Calendar calendar = new GregorianCalendar();
        calendar.clear();
        calendar.set(year, byteArray[index++] - 1, byteArray[index++], byteArray[index++], byteArray[index++], byteArray[index++]);
        record.setDate(calendar.getTime());
        // The user number bytes come low byte first and are read unsigned.
        record.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] {byteArray[index++], byteArray[index++]}));

        record.setPrimaryCredentialType(FieldType.intToEnum(ByteUtils.unsignedByteToInt(byteArray[index++])));
        record.setPrimaryCredentialBits(ByteUtils.unsignedByteToInt(byteArray[index++]));
        // Example: 26 bits gives (26 + 7) / 8 = 4 data bytes. Arrays.copyOfRange pads with zero
        // bytes if the array ends before end.
        int end = index + (record.getPrimaryCredentialBits() + 7) / 8;
        record.setPrimaryCredential(HexStringUtils.toHex(Arrays.copyOfRange(byteArray, index, end)));
        index = end;

        record.setAuxCredentialType(FieldType.FIELDTYPE_NONE);
        // The auxiliary part is read only when at least its type and bit-count bytes remain; a
        // single leftover byte is ignored.
        if (index + 1 < byteArray.length) {
            record.setAuxCredentialType(FieldType.intToEnum(ByteUtils.unsignedByteToInt(byteArray[index++])));
            record.setAuxCredentialBits(ByteUtils.unsignedByteToInt(byteArray[index++]));
            end = index + (record.getAuxCredentialBits() + 7) / 8;
            record.setAuxCredential(HexStringUtils.toHex(Arrays.copyOfRange(byteArray, index, end)));
        }
        declinedRecord = record;
    }

    public static DeclinedRecord parseDeclinedRecord(byte[] byteArray) {
        DeclinedRecordFieldParser parser = new DeclinedRecordFieldParser();
        parser.loadFromByteArray(byteArray);
        return parser.getValue();
    }

    /**
     * The inverse of loadFromByteArray; the auxiliary part is written only when its type is set and
     * not FIELDTYPE_NONE.
     */
    @Override
    public byte[] toByteArray() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(declinedRecord.getDate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // % 100 matches the cut-off at 70 on load, so years 1970 to 2069 survive a round trip.
        out.write(calendar.get(Calendar.YEAR) % 100);
        out.write(calendar.get(Calendar.MONTH) + 1);
        out.write(calendar.get(Calendar.DAY_OF_MONTH));
        out.write(calendar.get(Calendar.HOUR_OF_DAY));
        out.write(calendar.get(Calendar.MINUTE));
        out.write(calendar.get(Calendar.SECOND));
        out.writeBytes(ByteUtils.intToByteArrayInverseByteOrder(declinedRecord.getUserNumber()));
        writeCredential(out, declinedRecord.getPrimaryCredentialType(), declinedRecord.getPrimaryCredentialBits(),
                declinedRecord.getPrimaryCredential());
        // A null type is skipped the same way as FIELDTYPE_NONE.
        if (declinedRecord.getAuxCredentialType() != null && declinedRecord.getAuxCredentialType() != FieldType.FIELDTYPE_NONE) {
            writeCredential(out, declinedRecord.getAuxCredentialType(), declinedRecord.getAuxCredentialBits(),
                    declinedRecord.getAuxCredential());
        }
        return out.toByteArray();
    }

    private static void writeCredential(ByteArrayOutputStream out, FieldType type, Integer bits, String credential) {
        // Type and bit count are single bytes; ByteArrayOutputStream.write keeps only the low 8
        // bits, so bit counts above 255 do not come back as written.
        out.write(type.ordinal());
        out.write(bits);
        // Writes exactly the (bits + 7) / 8 bytes that load reads back, taken from the start of
        // the decoded hex.
        out.write(HexStringUtils.toByteArray(credential), 0, (bits + 7) / 8);
    }
}
