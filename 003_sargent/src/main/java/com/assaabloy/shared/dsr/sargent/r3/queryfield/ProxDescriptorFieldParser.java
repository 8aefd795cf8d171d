/*
 * Builds a ProxDescriptorTableRecord from a list of upstream data fields, each tagged with a field
 * id, by decoding each field's bytes into the matching setter. Only the list overload of
 * loadFromByteArray fills the record; the byte-array overload does nothing, and encoding throws.
 * getValue returns null until a list has been loaded.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationAlgorithm;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardDataType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCommunicationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderDiversificationAlgorithm;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.Arrays;
import java.util.List;

public class ProxDescriptorFieldParser implements UpstreamDataFieldsParser<ProxDescriptorTableRecord> {

	private ProxDescriptorTableRecord proxRecord;

	@Override
	public ProxDescriptorTableRecord getValue() {
		return proxRecord;
	}

	/**
	 * A fresh record is filled on each call; if a field id appears twice the later one wins, and
	 * ids not handled below are ignored.
	 */
	@Override
	public void loadFromByteArray(List<? extends UpstreamDataField> list) {
		ProxDescriptorTableRecord proxData = new ProxDescriptorTableRecord();
		
		for (UpstreamDataField upstreamDataField : list) {
			byte[] upstreamField = upstreamDataField.getUpstreamData();
		
			switch(upstreamDataField.getUpstreamField()){
				case UPSTREAMFIELD_PRCICD_APPLICATIONID:
					// Arrays.copyOf keeps the first three bytes, zero-padding a shorter field, and
					// they are reversed before hex conversion; for example, bytes 01 02 03 become
					// the hex of 03 02 01.
					byte[] array = Arrays.copyOf(upstreamField, 3);
					reversebyteArray(array);
					proxData.setApplicationId(HexStringUtils.toHex(array));
					break;
				
				case UPSTREAMFIELD_PRCICD_SLOTNUMBER:
					// The whole field is read as a long in inverse byte order and narrowed with
					// intValue, which keeps only its low 32 bits.
					proxData.setSlotNumber(ByteUtils.byteArrayToLongInverseOrder(upstreamField).intValue());
					break;
					
				case UPSTREAMFIELD_PRCICD_CARDTYPE:
					// Enum fields use the first byte as an ordinal into values(); a byte past the
					// last constant, or an empty field, throws ArrayIndexOutOfBoundsException.
					proxData.setCardType(ProxReaderCardType.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;
				
				case UPSTREAMFIELD_PRCICD_CARDDATATYPE:
					proxData.setCardDataType(ProxReaderCardDataType.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;
					
				case UPSTREAMFIELD_PRCICD_ALLOWABLELENGTHSMAP:
					// The map is set to null whatever bytes arrive.
					proxData.setAllowableMap(null);
					break;
					
				case UPSTREAMFIELD_PRCICD_FORCESENTINEL:
					proxData.setForceSentinel(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;					
					
				case UPSTREAMFIELD_PRCICD_AUTHENTICATIONMODE:
					proxData.setAuthenticationMode(ProxReaderAuthenticationMode.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;
					
				case UPSTREAMFIELD_PRCICD_AUTHENTICATIONALGORITHM:
					proxData.setAuthenticationAlgorithm(ProxReaderAuthenticationAlgorithm.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;

				case UPSTREAMFIELD_PRCICD_KEYOID:
					// Unlike the application id, the key id is hex-encoded over the full field
					// with no byte reversal.
					proxData.setKeyOid(HexStringUtils.toHex(upstreamField));
					break;
					
				case UPSTREAMFIELD_PRCICD_KEYNUMBER:
					proxData.setKeyNumber(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;					
					
				case UPSTREAMFIELD_PRCICD_DIVERSIFICATIONALGORITHM:
					proxData.setDiversificationAlgorithm(ProxReaderDiversificationAlgorithm.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;
					
				case UPSTREAMFIELD_PRCICD_COMMUNICATIONMODE:
					proxData.setCommunicationMode(ProxReaderCommunicationMode.values()[ByteUtils.unsignedByteToInt(upstreamField[0])]);
					break;

				// Single-byte fields read only the first byte as a value from 0 to 255; any
				// further bytes are ignored.
				case UPSTREAMFIELD_PRCICD_FILENUMBER:
					proxData.setFileNumber(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_FILEOFFSET:
					proxData.setFileOffset(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_FILELENGTH:
					proxData.setFileLength(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATAMASKBEGIN:
					proxData.setMaskBegin(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATAMASKCOUNT:
					proxData.setMaskCount(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATASHIFTDIRECTION:
					proxData.setShiftDirection(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATASHIFTCOUNT:
					proxData.setShiftCount(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATAREVERSE:
					proxData.setReverse(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_DATASPECIAL:
					proxData.setSpecial(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_ADD37SENTINEL:
					proxData.setS37BitAddSentinel(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
				case UPSTREAMFIELD_PRCICD_SHOWINDICATOR:
					proxData.setShowIndicator(ByteUtils.unsignedByteToInt(upstreamField[0]));
					break;
					
				default:
			}
		}
		// The record is assigned only after the loop, so an exception partway through leaves the
		// previously loaded record in place.
		proxRecord = proxData;
		
	}

	public static ProxDescriptorTableRecord parseEventLogRecord(byte[] data) {
		
		ProxDescriptorFieldParser elrParser = new ProxDescriptorFieldParser();
		return elrParser.getValue();

	}

	@Override
	public byte[] toByteArray() {
		throw new UnsupportedOperationException("Not yet implemented toByteArray");
	}
	
	/**
	 * Reverses in place by swapping bytes from both ends toward the middle; for odd lengths the
	 * centre byte stays where it is.
	 */
	private void reversebyteArray(byte[] appId) {
		for (int i = 0, j = appId.length - 1; i < j; i++, j--) {
			byte temp = appId[i];
			appId[i] = appId[j];
			appId[j] = temp;
		}
		
	}

	@Override
	public void loadFromByteArray(byte[] data) {
		// noop
		
	}
	
}
