package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.List;

public class DeclinedRecordV2FieldParser implements FieldParser<DeclinedRecord> {
    private static final int LAST_LOG_RECORD_NUMBER = ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray("FFFF"));

    private DeclinedRecord record;

    @Override
    public DeclinedRecord getValue() {
        return record;
    }

    public static DeclinedRecord parseDeclinedRecord(List<? extends UpstreamDataField> upstreamDataFields) {
        DeclinedRecordV2FieldParser declinedRecordParser = new DeclinedRecordV2FieldParser();
        declinedRecordParser.loadFromUpstreamDataField(upstreamDataFields);
        return declinedRecordParser.getValue();
    }

    @Override
    public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
        DeclinedRecord declinedRecord = new DeclinedRecord();
        declinedRecord.setPrimaryCredentialType(FieldType.FIELDTYPE_NONE);
        declinedRecord.setAuxCredentialType(FieldType.FIELDTYPE_NONE);

        for (UpstreamDataField upstreamDataField : upstreamDataFields) {
            byte[] upstreamField = upstreamDataField.getUpstreamData();

            switch (upstreamDataField.getUpstreamField()) {
                case UPSTREAMFIELD_DECLINEDLOG_RECORD:
                    declinedRecord.setRecordNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_DATETIME:
                    LogDateTimeFieldParser date = new LogDateTimeFieldParser();
                    date.loadFromByteArray(upstreamField);
                    declinedRecord.setDate(date.getFieldAsDate());
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_USERNO:
                    declinedRecord.setUserNumber(ByteUtils.unsignedShortToIntInverseByteOrder(upstreamField));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_TYPE:
                    declinedRecord.setPrimaryCredentialType(
                            FieldType.intToEnum(ByteUtils.unsignedByteToInt(upstreamField[0])));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_BITS:
                    if (upstreamField.length == 1) {
                        declinedRecord.setPrimaryCredentialBits(ByteUtils.unsignedByteToInt(upstreamField[0]));
                    } else if (upstreamField.length == 2) {
                        declinedRecord.setPrimaryCredentialBits(ByteUtils.unsignedShortToInt(upstreamField));
                    }
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL1_CREDENTIAL:
                    declinedRecord.setPrimaryCredential(HexStringUtils.toHex(upstreamField));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL2_TYPE:
                    declinedRecord.setAuxCredentialType(
                            FieldType.intToEnum(ByteUtils.unsignedByteToInt(upstreamField[0])));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL2_BITS:
                    if (upstreamField.length == 1) {
                        declinedRecord.setAuxCredentialBits(ByteUtils.unsignedByteToInt(upstreamField[0]));
                    } else if (upstreamField.length == 2) {
                        declinedRecord.setAuxCredentialBits(ByteUtils.unsignedShortToInt(upstreamField));
                    }
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_CREDENTIAL2_CREDENTIAL:
                    declinedRecord.setAuxCredential(HexStringUtils.toHex(upstreamField));
                    break;
                case UPSTREAMFIELD_DECLINEDLOG_ENDOFDATA:
                    declinedRecord.setRecordNumber(LAST_LOG_RECORD_NUMBER);
                    break;
                default:
                    break;
            }

        }

        this.record = declinedRecord;
    }

    @Override
    public byte[] toByteArray() {
        throw new UnsupportedOperationException("Method not implemented");
    }

    @Override
    public void loadFromByteArray(byte[] byteArray) {
        throw new UnsupportedOperationException("Method not implemented");
    }

}
