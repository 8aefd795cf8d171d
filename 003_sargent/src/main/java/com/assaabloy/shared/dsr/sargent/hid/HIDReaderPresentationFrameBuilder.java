/*
 * Encodes HID command requests into nested BER-style TLV payloads and decodes reader response
 * frames back into flat lists of primitive TLVs, with a network frame builder doing the outer
 * wrapping in both directions. encodeFrame stores the request OID as currentDevice, nests the
 * command TLVs under one constructed tag per OID byte, and hands the payload to the network
 * builder. decodeFrame resets the stored error and unwraps the frame. It then parses with
 * decodePacket for one named source tag, or with DecodePacket when the start tag is 0xFF, and on
 * failure rebuilds the stored error from tags 0x00 and 0x01 and from a URT CRC match. DecodePacket
 * reads currentDevice and currentCommand, so both must be set before a response with content is
 * decoded, and every decode replaces the stored error.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import static com.assaabloy.shared.dsr.sargent.util.ByteUtils.intToByte;
import static com.assaabloy.shared.dsr.sargent.util.ByteUtils.unsignedByteToInt;
import static com.assaabloy.shared.dsr.sargent.util.HexStringUtils.toHex;

import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.sargent.HIDCommandRequest;
import com.assaabloy.shared.dsr.sargent.HIDCommandRequest.Tlv_s;
import com.assaabloy.shared.dsr.sargent.HIDCommandResponse;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.BleCmdTag;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.CoreCmdTag;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.SAMCmdTag;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <code>HIDReaderPresentationFrameBuilder</code> provides operations to encode
 * HID reader commands into HID reader frames and to decode HID reader response
 * frames into response entities.
 */
public class HIDReaderPresentationFrameBuilder {


	/** Logger */
	private static final Log LOGGER = LogFactory.getLog("readerLogger");

	/**
     * <p>Represents HIDReaderNetworkFrameBuilder</p>
     */
	private  HIDReaderNetworkFrameBuilder networkFrameBuilder = new HIDReaderNetworkFrameBuilder();
	

	/**
     * <p>Represents HidCommandResponseError</p>
     */
	private HidCommandResponseError hidCommandResponseError;
	
	/**
     * <p>Represents current device</p>
     */
	private byte[] currentDevice;

	/**
     * <p>Represents current command tag</p>
     */
    private byte currentCommand;
	

	/**
     * Map Containing CRC and URT Error Messages 
     */
	private static Map<String, URTErrorMessage> urtErrorMsg = new HashMap<String, URTErrorMessage>();

	/**
	 * Enumeration for URT Error Messages
	 *
	 */
	 public enum URTErrorMessage {
		 /**
		  * Each constant carries the byte reported as error number, the CRC text matched against
		  * the end of a frame, and a description; the constructor registers the constant in
		  * urtErrorMsg under its CRC text.
		  */
		 InvalidMessageCRC(ByteUtils.intToByte(0xFF), "B8F0", "Invalid Message CRC"),
		 InvalidMessageSourceNodeId (ByteUtils.intToByte(0xFE), "31E1", "Invalid Message Source Node ID"), 
		 InvalidMessageLength(ByteUtils.intToByte(0xFD), "AAD3", "Invalid Message Length"), 
		 SystemNotInitialized(ByteUtils.intToByte(0xFC), "23C2", "System Not Initialized"),
		 MessageDropped(ByteUtils.intToByte(0xFB), "9CB6", "Message Dropped");
		 
		 private final byte errorCode;
		 private final String crcValue; 	
		 private final String meaning; 	
		 

		 @Override
		 public String toString() {
			 // Prefixes the literal FF to the upper-cased hex of the error byte, then appends the
			 // CRC text and the meaning.
			 return "ErrorCode : FF"+HexStringUtils.toHex(this.getErrorCode()).toUpperCase()+
					 " CRC Value : "+this.getCrcValue()+" Meaning :  "+this.getMeaning();
		 }

		 URTErrorMessage(byte errorCode,String crcValue,String meaning) {
			 this.errorCode=errorCode;
			 this.crcValue=crcValue;
			 this.meaning=meaning;
			 
			 urtErrorMsg.put(crcValue, this);
		 }
		  
		public byte getErrorCode() {
			return errorCode;
		}

		public String getCrcValue() {
			return crcValue;
		}

		public String getMeaning() {
			return meaning;
		}
		    }

	/**
	 * To Check whether the given response from the URT is a UrtError Message
	 */
	public boolean isUrtErrorMessage(byte []frame)
	{
		  // Refills the map from values() before every lookup; a repeated put under the same CRC
		  // key only overwrites the same constant, so the map keeps its five entries.
		  URTErrorMessage msgs[] = URTErrorMessage.values();
		  for(URTErrorMessage msg:msgs)
		  {
			  urtErrorMsg.put(msg.getCrcValue(), msg);
		  }
		  
			// A null frame or one shorter than four bytes returns false before substring is
			// reached.
			if (frame!=null && frame.length>=4)
			{
			String frameStr=HexStringUtils.toHex(frame);

			// The key is the last four hex characters, upper-cased, so a frame whose hex ends in
			// b8f0 gives B8F0 and matches InvalidMessageCRC.
			String crcValue=frameStr.substring(frameStr.length()-4,frameStr.length()).toUpperCase();
			if (urtErrorMsg.containsKey(crcValue))
				return true;
			}
		return false;
	}
	
	/**
	 * Gets hidCommandResponseError from UrtErrorMessage
	 */
	public HidCommandResponseError checkForUrtErrorMessage(byte []frame)
	{
		  URTErrorMessage msgs[] = URTErrorMessage.values();
		  for(URTErrorMessage msg:msgs)
		  {
			  urtErrorMsg.put(msg.getCrcValue(), msg);
		  }
		  
			if (frame!=null && frame.length>=4)
			{
			String frameStr=HexStringUtils.toHex(frame);

			String crcValue=frameStr.substring(frameStr.length()-4,frameStr.length()).toUpperCase();
			// On a match the stored error is replaced with the URT flag set, the constant's error
			// byte as error number, its meaning plus CRC text as description, and the CRC text
			// converted back to bytes and read as an unsigned short as error data.
			if (urtErrorMsg.containsKey(crcValue))
				{
					LOGGER.info("HidCommandResponseError For Urt Error Message"+HexStringUtils.toHex(frame));
					URTErrorMessage res=(URTErrorMessage)urtErrorMsg.get(crcValue);
					hidCommandResponseError = new HidCommandResponseError(res.getErrorCode(),"Error Code : "+res.getMeaning()+","+crcValue,
							ByteUtils.unsignedShortToInt(HexStringUtils.toByteArray(res.getCrcValue())),true,res);
				}
			
			}
		    // With no match, or with a null or short frame, the error already stored is returned
		    // unchanged, which is the reset value or what getHIDError just built.
		    return hidCommandResponseError;
	}

	/**
	 * To Set Current Device
	 * @param currentDevice
	 */
	public void setCurrentDevice(byte[] currentDevice) {
		this.currentDevice = currentDevice;
	}


    /**
     * Encodes the HID command request into the HID reader frame format and
     * returns the frame as a byte array.
     */
	public byte[] encodeFrame(HIDCommandRequest commandRequest) {

		// The OID must be non-null with at least one byte. The same array reference becomes
		// currentDevice, so a later DecodePacket can pick the command family, and its first byte
		// is also passed to the network builder.
		byte[] OID = commandRequest.getOID();
		//Set Current Device
		currentDevice=OID;

		List<Tlv_s> commandPrimitiveTlvList = commandRequest.getCommandPrimitiveTlvList();
		byte [] payload = encodePayload(OID,commandPrimitiveTlvList);
		return networkFrameBuilder.encode(OID[0], (byte)0x00, payload);

	}
	
	/**
	 * Assign Current Command ByteCode
	 * @param currentCommand
	 */
	public void setCurrentCommand(byte currentCommand) {
		this.currentCommand = currentCommand;
	}

	/**
     * Decodes the HID reader response frame into the HID command response object
     */
	public HIDCommandResponse decodeAssemblyFrame(String line) {

		// Clears the error left by a previous decode; this path never sets a new one, so the
		// stored error stays at the erNoError value.
		resetHidCommandResponseError();
		
		boolean success = true;
		HIDCommandResponse response = new HIDCommandResponse();
		// Input here is hex text, unlike decodeFrame, which takes raw bytes.
		byte[] frame = HexStringUtils.toByteArray(line);
		byte[] payload = networkFrameBuilder.decode(frame);
		List<Tlv_s> responsePrimitiveTlvList = new ArrayList<Tlv_s>();
		

		// DecodeAssemblyPacket records only tags, so the TLVs in this list carry no lengths or
		// values.
		success = DecodeAssemblyPacket(payload, responsePrimitiveTlvList);

		// On failure no list is attached to the response.
		if(success) {
			response.setResponsePrimitiveTlvList(responsePrimitiveTlvList);
		}

		return response;
	}

	private static List<String> readLines(String firmwareFile)
			throws HidReaderServiceException
	{
		try {
			// An IOException from reading the file is turned into the service's file-not-found
			// error.
			return HidFileUtil.readAllLines(firmwareFile);
		} catch (IOException e) {
			throw HidReaderServiceException.firmwareFileNotFoundError(e);
		}
	}

	/**
	 * Main function to Decode Frame
	 */
	public static void main(String[] args) throws HidReaderServiceException
	{
 		HIDReaderPresentationFrameBuilder buidder = new HIDReaderPresentationFrameBuilder();
		
			List<Tlv_s> responsePrimitiveTlvList = new ArrayList<Tlv_s>();
			// Start tag 0xFF routes this sample frame through DecodePacket; with a null oid,
			// currentDevice keeps its earlier value, which is null on a new builder.
			HIDCommandResponse commandResponse = buidder.decodeFrame(HexStringUtils.toByteArray("FFFDAAD3FFFFB8F0"), ByteUtils.intToByte(0xFF),null);
			responsePrimitiveTlvList = commandResponse.getResponsePrimitiveTlvList();
			
			System.out.println("TLV LIST");
			for(Tlv_s t : responsePrimitiveTlvList) {
				System.out.println(HexStringUtils.toHex(t.getTag()));
			}
	}


	/**
     * Decodes the HID reader response frame into the HID command response object
     */
	public HIDCommandResponse decodeFrame(byte[] frame, byte decoderPrimitiveStartTag, byte[] oid) {
		// Resetting first keeps a failure from an earlier decode from being reported for this
		// frame.
		resetHidCommandResponseError();
		boolean success = true;
		// A null oid keeps the device recorded by encodeFrame or setCurrentDevice.
		if(oid != null) currentDevice = oid;
		
		byte [] payload = networkFrameBuilder.decode(frame);
		List<Tlv_s> responsePrimitiveTlvList = new ArrayList<Tlv_s>();
		// Any other start tag selects decodePacket, which collects from the response whose source
		// tag matches it. 0xFF selects DecodePacket, where only GoodResponse counts as success.
		if (decoderPrimitiveStartTag != ByteUtils.intToByte(0xFF))
		{
			success = decodePacket(decoderPrimitiveStartTag, payload, responsePrimitiveTlvList);	
		}
		else
		{
			if(DecodePacket(payload, responsePrimitiveTlvList) != ASN1DecodeError.GoodResponse)
			{
				success = false;
			}
		}
		
		//If decode failed then fill in the HidCommandResponseError object
		if(!success && !responsePrimitiveTlvList.isEmpty())
		{
			// Error responses from both parsers still fill the list, so getHIDError can take the
			// error number and data from tags 0x00 and 0x01 in it.
			getHIDError(responsePrimitiveTlvList);
		}
		
		// Check for URT Error Message and retrieve hidCommandResponseError from UrtErrorMessage
		if (!success)
		checkForUrtErrorMessage(frame);
		

		// The URT check runs after getHIDError, so a CRC match at the end of the frame overrides
		// the TLV-derived error. The list is attached whether or not decoding succeeded, so
		// callers must check getHidCommandResponseError to tell a failure from a result.
		HIDCommandResponse response = new HIDCommandResponse();
		response.setResponsePrimitiveTlvList(responsePrimitiveTlvList);

		return response;
	}

	/**
	 * Returns the value at the given tag as an unsigned big-endian integer of up to three bytes,
	 * or 0 when there is no value
	 */
	public int getIntValueAtTag(byte tag, List<Tlv_s> responsePrimitiveTlvList) {
		byte[] extractedRawValue = null;
		extractedRawValue = getRawValueAtTag(tag, responsePrimitiveTlvList);
		int value;
		// A one-byte value, or one of four bytes or more, yields only its first byte. A value
		// {0x01, 0x2C} gives 1*256 + 44 = 300. A missing tag reads as 0, because getRawValueAtTag
		// returns {0}.
		if (extractedRawValue != null && extractedRawValue.length > 0) {
			if (extractedRawValue.length == 2) {
				value = unsignedByteToInt(extractedRawValue[0]) * 256 + unsignedByteToInt(extractedRawValue[1]);
			} else if (extractedRawValue.length == 3) {
				value = unsignedByteToInt(extractedRawValue[0]) * 256 * 256
						+ unsignedByteToInt(extractedRawValue[1]) * 256
						+ unsignedByteToInt(extractedRawValue[2]);
			} else {
				value = unsignedByteToInt(extractedRawValue[0]);
			}
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Returns a copy of the value at the given tag, or a single zero byte when there is no value
	 */
	public byte[] getByteArrayValueAtTag(byte tag, List<Tlv_s> responsePrimitiveTlvList) {
		byte[] returnData = null;
		byte[] extractedRawValue = getRawValueAtTag(tag, responsePrimitiveTlvList);
		byte[] value;
		// The null check covers a matched TLV whose value was never set, such as the acknowledge
		// TLV that DecodePacket adds with only a tag. The copy keeps callers from writing into the
		// TLV held in the response list.
		if (extractedRawValue != null) {
			returnData = new byte[extractedRawValue.length];
			System.arraycopy(extractedRawValue, 0, returnData, 0, extractedRawValue.length);
			value = returnData;
		} else {
			value = new byte[] { 0 };
		}
		return value;
	}

	/**
	 * Returns the first byte of the value at the given tag, or 0 when there is no value
	 */
	public byte getByteValueAtTag(byte tag, List<Tlv_s> responsePrimitiveTlvList) {
		byte[] extractedRawValue = getRawValueAtTag(tag, responsePrimitiveTlvList);
		byte value;
		// An empty or unset value reads as 0, the same byte as erCommunicationError, so
		// getHIDError cannot tell a missing tag 0x00 from that code.
		if (extractedRawValue != null && extractedRawValue.length > 0) {
			value = extractedRawValue[0];
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Returns the value of the first TLV whose primitive tag matches, or a single zero byte when none matches
	 */
	protected byte[] getRawValueAtTag(byte tag, List<Tlv_s> responsePrimitiveTlvList) {
		byte[] dataReturned = { 0 };
		for (int index = 0; index < responsePrimitiveTlvList.size(); index++) {
			Tlv_s recordToAnalyze = responsePrimitiveTlvList.get(index);
			// Only the low five bits of each stored tag are compared, so the argument must be
			// given without class bits: a stored 0x81 matches 0x01. The first match wins.
			if (tag == (recordToAnalyze.getTag() & PRIMITIVE_TAG_MASK)) {
				dataReturned = recordToAnalyze.getValue();
				break;
			}
		}
		return dataReturned;
	}

	/**
	 * Decodes the packet, collecting the primitive TLVs that follow the given source tag
	 */
	private boolean decodePacket(byte primitiveStartTag, byte[] packet, List<Tlv_s> responsePrimitiveTlvList) {
		// Null or empty input fails at once. At the start of each pass newData holds
		// packet[newDataIndex]; each pass runs one DecodeState step, then a DecodePhase step that
		// advances the index and reloads newData.
		if (packet == null || packet.length == 0) {
			return false;
		}

		boolean doneWithScan = false;
		int newDataIndex = 0;
		boolean exitResult = false;
		int shortLength = 0;
		int bytesInLengthCount = 0;
		int valueArrayIndex = 0;
		Tlv_s workingTlv = new Tlv_s();
		DecodePhase phaseState = DecodePhase.ANALYZING_SUCCESS_FAILURE;
		DecodeState state = DecodeState.ANALYZING_TAG;
		OperatingMode operatingMode = OperatingMode.NORMAL;
		byte newData = packet[newDataIndex];

		while (!doneWithScan) {
			switch (state) {
			case ANALYZING_TAG:
				// ASN covers all four values of the top two bits, so tagClass is never null. Only
				// context-specific tags (0x80 to 0xBF) are acted on here.
				ASN tagClass = ASN.fromValue(intToByte(newData & CLASS_MASK));
				switch (tagClass) {
				case ASN1_CLASS_CONTEXT_SPECIFIC:
					workingTlv.setTag(newData);
					shortLength = 0;
					bytesInLengthCount = 0;
					valueArrayIndex = 0;
					switch (phaseState) {
					case ANALYZING_SUCCESS_FAILURE:
						// The success tag is matched on its low five bits. Only its tag and length
						// bytes are skipped, not its contents, so parsing steps inside it onto the
						// source tag; a long-form length 0x82 skips 2 + 2 = 4 bytes.
						if ((newData & SUCCESS_ERROR_MASK) == RESPONSE_SUCCESS) {
							// Skip the success tag and its length bytes
							if (newDataIndex + 1 >= packet.length) {
								return false;
							}
							if (unsignedByteToInt(packet[newDataIndex + 1]) < 0x80) {
								newDataIndex += 2;
							} else {
								newDataIndex += (packet[newDataIndex + 1] & 0x7f) + 2;
							}
						} else {
							// Any other first tag marks an error response. Its contents are still
							// collected as primitive TLVs, but ERROR mode makes the method return
							// false at the end. This increment and the one in the phase step skip
							// the tag and a single length byte.
							operatingMode = OperatingMode.ERROR;
							phaseState = DecodePhase.COLLECTING_PRIMITIVE_TAGS;
							state = DecodeState.ANALYZING_TAG;
							newDataIndex++;
						}
						break;
					case ANALYZING_SOURCE:
						// A source tag outside the five accepted values ends the scan with false.
						// TAG_BLE_RESPONSE is not among them here, though DecodePacket accepts it,
						// and TAG_HF_RESPONSE is accepted only here.
						if ((newData & SOURCE_MASK) != TAG_SAM_RESPONSE && (newData & SOURCE_MASK) != TAG_SAM_RESPONSE2
								&& (newData & SOURCE_MASK) != TAG_CORE_RESPONSE
								&& (newData & SOURCE_MASK) != TAG_CORE_PROGRAM_RESPONSE
								&& (newData & SOURCE_MASK) != TAG_HF_RESPONSE) {
							doneWithScan = true;
						} else if (primitiveStartTag == (newData & SOURCE_MASK)) {
							phaseState = DecodePhase.COLLECTING_PRIMITIVE_TAGS;
							state = DecodeState.ANALYZING_LENGTH;
						} else if (newDataIndex + 2 >= packet.length) {
							exitResult = true;
							doneWithScan = true;
						} else {
							// Otherwise only its two header bytes are skipped, and the phase step
							// below still moves to COLLECTING_PRIMITIVE_TAGS, so the TLVs inside a
							// non-matching source are collected as primitives.
							newDataIndex += 2;
						}
						break;
					case COLLECTING_PRIMITIVE_TAGS:
						state = DecodeState.ANALYZING_LENGTH;
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
				break;
			case ANALYZING_LENGTH:
				// Short form keeps the byte as the count. Long form keeps the first byte and
				// reserves one slot per following length byte, so 0x82 gives a three-byte length
				// array. A zero length byte is stored as a TLV whose tag is replaced by 0xFF, with
				// length {0} and no value.
				if (unsignedByteToInt(newData) > 0) {
					if ((newData & LENGTH_FORM_MASK) == LENGTH_SHORT_FORM) {
						shortLength = newData;
						valueArrayIndex = 0;
						workingTlv.setLength(new byte[] { intToByte(shortLength) });
						workingTlv.setValue(new byte[shortLength]);
						state = DecodeState.ANALYZING_VALUE;
					} else {
						bytesInLengthCount = newData & ~LENGTH_FORM_MASK;
						byte[] lengthBytes = new byte[bytesInLengthCount + 1];
						lengthBytes[0] = newData;
						workingTlv.setLength(lengthBytes);
						state = DecodeState.ANALYZING_EXTENDED_LENGTH;
					}
				} else {
					// Tag without value
					workingTlv.setTag(intToByte(0xFF));
					workingTlv.setLength(new byte[] { 0 });
					responsePrimitiveTlvList.add(workingTlv);
					state = DecodeState.CLEANING_UP;
				}
				break;
			case ANALYZING_EXTENDED_LENGTH:
				// Fails when the declared length bytes run past the end of the packet.
				if (newDataIndex + bytesInLengthCount > packet.length) {
					return false;
				}
				shortLength = 0;
				// Accumulates the length bytes big-endian while copying them after the first byte,
				// so 0x82 0x01 0x2C gives 300.
				for (int i = 0; i < bytesInLengthCount; i++) {
					workingTlv.getLength()[i + 1] = packet[newDataIndex];
					shortLength <<= 8;
					shortLength += unsignedByteToInt(packet[newDataIndex]);
					newDataIndex++;
				}
				// Steps back one byte so that the phase step's increment lands on the first value
				// byte.
				newDataIndex--;
				// A long-form length that decodes to zero, such as 0x81 0x00, fails the whole
				// packet.
				if (shortLength <= 0) {
					return false;
				}
				workingTlv.setValue(new byte[shortLength]);
				valueArrayIndex = 0;
				state = DecodeState.ANALYZING_VALUE;
				break;
			case ANALYZING_VALUE:
				// Each value byte counts shortLength down; at zero the TLV is complete and stored.
				workingTlv.getValue()[valueArrayIndex++] = newData;
				if (--shortLength == 0) {
					responsePrimitiveTlvList.add(workingTlv);
					state = DecodeState.CLEANING_UP;
				}
				break;
			default:
				break;
			}

			// In the first two phases this step only reloads newData, because their branches
			// already moved the index.
			switch (phaseState) {
			case ANALYZING_SUCCESS_FAILURE:
				phaseState = DecodePhase.ANALYZING_SOURCE;
				if (newDataIndex >= packet.length) {
					return false;
				}
				newData = packet[newDataIndex];
				break;
			case ANALYZING_SOURCE:
				phaseState = DecodePhase.COLLECTING_PRIMITIVE_TAGS;
				if (newDataIndex >= packet.length) {
					return false;
				}
				newData = packet[newDataIndex];
				break;
			case COLLECTING_PRIMITIVE_TAGS:
				// A completed TLV that ends on the last byte finishes the scan, succeeding only in
				// NORMAL mode; otherwise the next byte starts a fresh TLV.
				if (state == DecodeState.CLEANING_UP) {
					if (newDataIndex == packet.length - 1) {
						exitResult = operatingMode == OperatingMode.NORMAL;
						doneWithScan = true;
					} else {
						newDataIndex++;
						if (newDataIndex >= packet.length) {
							return false;
						}
						newData = packet[newDataIndex];
						workingTlv = new Tlv_s();
						state = DecodeState.ANALYZING_TAG;
					}
				} else {
					newDataIndex++;
					if (newDataIndex >= packet.length) {
						return false;
					}
					newData = packet[newDataIndex];
				}
				break;
			default:
				break;
			}
		}

		return exitResult;
	}

	/** Enum for reponse state */
	private enum ResponseState_e
	{
		/**
		 * DecodePacket moves from GettingBasicResponse to GettingDeviceResponse after the success
		 * tag, and to AdditionalResponse after a TAG_SAM_RESPONSE2 header.
		 */
		GettingBasicResponse,
		GettingDeviceResponse,
		AdditionalResponse
	}

	/** Enum for decode phase */
	private enum DecodePhase_e
	{
		Analyzing_Success_Failure,
		Analyzing_Failure,
		Analyzing_Source,
		Collecting_Primitive_Tags
	}

	/**
	 * <p>Represents Class_e
	 * constants</p>
	 */
	protected enum Class_e
	{
		/**
		 * CLASS_MASK and ASN1_CLASS_PRIVATE share 0xC0, and fromValue returns the first match, so
		 * a private-class tag resolves to CLASS_MASK. DecodePacket then treats it like the
		 * universal and application classes, as a PacketError.
		 */
		CLASS_MASK(intToByte(0xc0)),
		ASN1_CLASS_UNIVERSAL(intToByte(0x00)),
		ASN1_CLASS_APPLICATION(intToByte(0x40)),
		ASN1_CLASS_CONTEXT_SPECIFIC(intToByte(0x80)),
		ASN1_CLASS_PRIVATE(intToByte(0xc0));

		private byte value;

		private Class_e(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public static Class_e fromValue(byte value){
			Class_e values[] = Class_e.values();

			for(int i = 0; i < values.length; i++) {
				if (values[i].getValue() == value) {
					return values[i];
				}
			}

			return null;
		} 
	}

	/**
	 * <p>Represents ASN1LengthEndian
	 * constants</p>
	 */
	private enum ASN1LengthEndian 
	{
		/**
		 * getASN1LengthEndian maps a length byte above 0x80 to BigEndian, one below 0x80 to
		 * ShortEndian, and exactly 0x80 to Unknown, which DecodeAssemblyPacket handles in neither
		 * branch.
		 */
		BigEndian,
		ShortEndian,
		Unknown
	}

	/**
	 * Walks the packet by tag headers. For each primitive tag (bit 0x20 clear) it adds a TLV
	 * holding only the tag and skips the length and value. For a constructed tag it skips only the
	 * header, so the contents are walked in turn. The scan stops after recording a constructed tag
	 * whose hex text is "a2", and it fails only when a long-form length runs past the end. The
	 * loop stops one byte before the end, so a lone final byte is never examined.
	 */
	private boolean DecodeAssemblyPacket(byte[] packet, List<Tlv_s> ResponsePrimitiveTlvList) {
		boolean success = true;
		int NewDataIndex = 0, i;
		int endIndex = packet.length;
		ASN1LengthEndian lengthEndian = null;
		Tlv_s WorkingTlv = new Tlv_s();
		int noByteLength;
		int length = 0;

		for (i = NewDataIndex; i < endIndex - 1; ) 
		{
			String payloadS = toHex(packet[i]);

			ASN1DataCollectionState state = (packet[i] & 0x20) != 0 ? ASN1DataCollectionState.CollectingConstructed : ASN1DataCollectionState.CollectingPrimitive;
			if (state.equals(ASN1DataCollectionState.CollectingPrimitive)) {
				WorkingTlv = new Tlv_s();
				WorkingTlv.setTag(intToByte(packet[i]));
				ResponsePrimitiveTlvList.add(WorkingTlv);
				//For Length
				i++;
				lengthEndian = getASN1LengthEndian(packet[i]);
				if (lengthEndian.equals(ASN1LengthEndian.BigEndian)) {
					// A first length byte of 0x81 is followed by one length byte, and 0x82 by two.
					noByteLength = unsignedByteToInt(packet[i]) - 0x80;
					i++;
					if ((noByteLength == 1 && i >= endIndex) || (noByteLength == 2 && i + 1 >= endIndex)) {
						success = false;
						break;
					}
					if (noByteLength == 1) {
						length = unsignedByteToInt(packet[i]);
					} else if (noByteLength == 2) {
						length = unsignedByteToInt(packet[i]) * 256 + unsignedByteToInt(packet[i + 1]);
						i++;
					}
					// Jumps past the value: with 0x82 0x01 0x2C, i sits on the 0x2C byte and adds
					// 300 + 1 to land on the next tag.
					i += length + 1;
				} else if (lengthEndian.equals(ASN1LengthEndian.ShortEndian)) {
					length = unsignedByteToInt(packet[i]);
					// i points at the length byte, so adding length + 1 reaches the byte after the
					// value; a zero length moves on to the next byte.
					i += length + 1;
				}
			} else if (state.equals(ASN1DataCollectionState.CollectingConstructed)) {
				if (payloadS.equals("a2")) {
					WorkingTlv = new Tlv_s();
					WorkingTlv.setTag(intToByte(packet[i]));
					ResponsePrimitiveTlvList.add(WorkingTlv);
					break;
				}

				// Only the header is skipped, so i lands on the first byte inside the construct
				// and nested tags are walked in turn.
				i++;
				lengthEndian = getASN1LengthEndian(packet[i]);
				if (lengthEndian.equals(ASN1LengthEndian.BigEndian)) {
					noByteLength = unsignedByteToInt(packet[i]) - 0x80;
					i++;

					if (noByteLength == 1) {
						i++;
					} else if (noByteLength == 2) {
						i += 2;
					}
				} else if (lengthEndian.equals(ASN1LengthEndian.ShortEndian)) {
					i++;
				}
			} else {
				success = false;
				break;
			}
		}

		return success;
	}

	private ASN1LengthEndian getASN1LengthEndian(byte payload) {
		ASN1LengthEndian lengthEndian;
		if (unsignedByteToInt(payload)>0x80) {
			lengthEndian = ASN1LengthEndian.BigEndian;
		} else if ( unsignedByteToInt(payload)< 0x80) {
			lengthEndian = ASN1LengthEndian.ShortEndian;
		} else {
			System.out.println("Unknown endian");
			lengthEndian = ASN1LengthEndian.Unknown;
		}
		return lengthEndian;
	}

	/** Enum for ASN1 decode error */ 
	public static enum ASN1DecodeError
	{
		/**
		 * DecodePacket starts at Unknown and returns it for null or empty input; decodeFrame
		 * treats every value other than GoodResponse as failure.
		 */
		Unknown(-1),
		GoodResponse(0),
		ErrorResponse(1),
		PacketError(2),
		UnknownDeviceResponse(3);

		private int value;

		private ASN1DecodeError(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}
	
	/**
	 * Clears the caller's list, then walks the constructed headers (success tag, source tag,
	 * optional extra constructs) before switching once to primitive collection, where each tag is
	 * masked to its low five bits. It returns GoodResponse when a value ends on the last byte, and
	 * ErrorResponse when the first tag was not the success tag and the rest parses. It returns
	 * PacketError when data runs short or a header has the wrong class, and UnknownDeviceResponse
	 * for an unlisted source tag.
	 */
	public ASN1DecodeError DecodePacket(byte[] packet, List<Tlv_s> _ResponsePrimitiveTlvList) {
		ASN1DecodeError ExitCondition = ASN1DecodeError.Unknown;

		if (packet == null || packet.length == 0) {
			return ExitCondition;
		}

		Boolean DoneWithScan = false;
		int NewDataIndex = 0, ValueByteCount = 0, ValueArrayIndex = 0;
		Tlv_s WorkingTlv = new Tlv_s();
		DecodeState PrimitiveTagDecodeState;
		ASN1DataCollectionState ASN1_DataCollectionState;
		ResponseState_e ResponseState;

		PrimitiveTagDecodeState = DecodeState.ANALYZING_TAG;
		ASN1_DataCollectionState = ASN1DataCollectionState.CollectingConstructed;
		ResponseState = ResponseState_e.GettingBasicResponse;

		_ResponsePrimitiveTlvList.clear();

		while (!DoneWithScan) {
			// Running out of bytes before the scan finishes, including in the middle of a value,
			// gives PacketError.
			if (NewDataIndex >= packet.length) {
				return ASN1DecodeError.PacketError;
			}
			byte NewData = packet[NewDataIndex];
			switch (ASN1_DataCollectionState) {
			case CollectingConstructed:
				if (NewDataIndex + 1 >= packet.length) {
					return ASN1DecodeError.PacketError;
				}
				switch (Class_e.fromValue(intToByte(NewData & Class_e.CLASS_MASK.getValue()))) {
				case ASN1_CLASS_CONTEXT_SPECIFIC:
					switch (ResponseState) {
					case GettingBasicResponse:
						// On an error tag, its contents after the header are read as primitive
						// TLVs, which puts tags 0x00 and 0x01 in the list for getHIDError.
						if ((NewData & PRIMITIVE_TAG_MASK) == RESPONSE_SUCCESS) {
							ResponseState = ResponseState_e.GettingDeviceResponse;
						} else {
							ASN1_DataCollectionState = ASN1DataCollectionState.CollectingPrimitive;
							ExitCondition = ASN1DecodeError.ErrorResponse;
						}
						// Header skip used throughout: a length byte below 0x80 means 2 bytes,
						// 0x81 means 3, and any other value is taken as a two-byte length, meaning
						// 4. The contents themselves are never skipped.
						if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80)
							NewDataIndex += 2;
						else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81)
							NewDataIndex += 3;
						else
							NewDataIndex += 4;

						break;

					case GettingDeviceResponse:
						switch (NewData & PRIMITIVE_TAG_MASK) {
						case TAG_CORE_PROGRAM_RESPONSE:
						case TAG_CORE_RESPONSE:
						case TAG_SAM_RESPONSE:
						case TAG_BLE_RESPONSE:
							// A source tag with zero length is an acknowledgement: the list gets
							// one TLV with tag 0xFF and nothing else, and decoding stops as
							// GoodResponse.
							if(unsignedByteToInt(packet[NewDataIndex + 1]) == 0) // For ACK
							{
								WorkingTlv = new Tlv_s();
								WorkingTlv.setTag(ACKNOWLEDGE_TAG);
								_ResponsePrimitiveTlvList.add(WorkingTlv);
								return ASN1DecodeError.GoodResponse;
							}

							System.out.println(unsignedByteToInt(currentDevice[0]));
							// currentDevice must be set here. For the three version-info commands
							// the source header is skipped, so its inner TLVs are collected one by
							// one. For any other command or family the index stays on the source
							// tag, which is then read as a single primitive whose value is the
							// whole response.
							switch(HIDCommand.HIDCommandType.fromValue(currentDevice[0]))
							{
								case SAM_COMMAND:
						
									if(SAMCmdTag.fromValue(currentCommand) != null)
									{
										switch(SAMCmdTag.fromValue(currentCommand))
										{
											case GetVersionInfo:
											if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80) {
												NewDataIndex += 2;
											} else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81) {
												NewDataIndex += 3;
											} else {
												NewDataIndex += 4;
											}
											break;
										}
									}
									break;
								case CORE_COMMAND:
								if(CoreCmdTag.fromValue(currentCommand) != null)
								{
								switch(CoreCmdTag.fromValue(currentCommand))
								{
									case GetVersionInfo:
									if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80) {
										NewDataIndex += 2;
									} else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81) {
										NewDataIndex += 3;
									} else {
										NewDataIndex += 4;
									}
									break;
								}
								}
								break;
								case BLE_COMMAND:
								if(BleCmdTag.fromValue(currentCommand) != null)
								{
								switch(BleCmdTag.fromValue(currentCommand))
								{
									case GET_BLE_MODULE_VER:
									if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80) {
										NewDataIndex += 2;
									} else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81) {
										NewDataIndex += 3;
									} else {
										NewDataIndex += 4;
									}
									break;
								}
								}
								break;
							}

							ASN1_DataCollectionState = ASN1DataCollectionState.CollectingPrimitive;
							continue;
						// A second SAM response source must not be empty; after its header the
						// loop keeps reading constructed headers in AdditionalResponse.
						case TAG_SAM_RESPONSE2:
							if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0) {
								return ASN1DecodeError.PacketError;
							}
							if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80) {
								NewDataIndex += 2;
							} else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81) {
								NewDataIndex += 3;
							} else {
								NewDataIndex += 4;
							}
							ResponseState = ResponseState_e.AdditionalResponse;
							break;
						default:
							return ASN1DecodeError.UnknownDeviceResponse;
						}
						break;
					case AdditionalResponse:
						// Constructed headers (bit 0x20 set) are skipped and entered one by one.
						// The first primitive tag switches to primitive collection without moving
						// the index, so that byte is read again as a tag.
						if (PC.fromValue(intToByte(NewData & PC.ASN1_CONSTRUCTED.value)) == PC.ASN1_CONSTRUCTED) 
						{
							// Check length of next construct
							if (unsignedByteToInt(packet[NewDataIndex + 1]) < 0x80) 
							{
								NewDataIndex += 2;
							} 
							else if (unsignedByteToInt(packet[NewDataIndex + 1]) == 0x81) 
							{
								NewDataIndex += 3;
							}
							else 
							{
								NewDataIndex += 4;
							}
							break;
						}

						ASN1_DataCollectionState = ASN1DataCollectionState.CollectingPrimitive;
						break;
					default:
						break;
					}
					break;
				default:
					return ASN1DecodeError.PacketError;
				}

				break;

			case CollectingPrimitive:
				switch (PrimitiveTagDecodeState) {
				case ANALYZING_TAG:
					WorkingTlv = new Tlv_s();
					// Primitive tags keep only their low five bits, so a context-specific 0x81 is
					// stored as 0x01.
					WorkingTlv.setTag( intToByte(NewData & PRIMITIVE_TAG_MASK));

					NewDataIndex++;
					PrimitiveTagDecodeState = DecodeState.ANALYZING_LENGTH;
					break;
				case ANALYZING_LENGTH:
					// Short form (below 0x80) is the length itself, and 0x81 takes the next byte.
					// Every other long form is read as a two-byte length from the next two bytes.
					if (unsignedByteToInt(NewData) < 0x80) {
						// Length in 1 byte
						WorkingTlv.setLength(new byte[] { intToByte(NewData & 0x7f) });

						if ((NewData & 0x7f) > 0) {
							ValueByteCount = NewData & 0x7f;
							NewDataIndex++;
							PrimitiveTagDecodeState = DecodeState.ANALYZING_VALUE;
						} else { // I've found a tag with zero length
							// A zero-length tag ends the scan at once as GoodResponse, replacing
							// an ErrorResponse set earlier, and any bytes after it are ignored.
							_ResponsePrimitiveTlvList.add(WorkingTlv);
							DoneWithScan = true;
							ExitCondition = ASN1DecodeError.GoodResponse;
						}
					} else if (unsignedByteToInt(NewData) == 0x81) { // One byte
						// length encoding
						if (NewDataIndex + 1 >= packet.length) {
							return ASN1DecodeError.PacketError;
						}
						WorkingTlv.setLength(new byte[] { packet[NewDataIndex + 1] });
						ValueByteCount = unsignedByteToInt(packet[NewDataIndex + 1]);

						NewDataIndex += 2;
						PrimitiveTagDecodeState = DecodeState.ANALYZING_VALUE;
					} else // Two byte length encoding
					{
						if (NewDataIndex + 2 >= packet.length) {
							return ASN1DecodeError.PacketError;
						}
						WorkingTlv.setLength(new byte[] { packet[NewDataIndex + 1],packet[NewDataIndex + 2] });
						ValueByteCount = unsignedByteToInt(packet[NewDataIndex + 1]) * 256 + unsignedByteToInt(packet[NewDataIndex + 2]);

						NewDataIndex += 3;
						PrimitiveTagDecodeState = DecodeState.ANALYZING_VALUE;
					}

					ValueArrayIndex = 0;
					WorkingTlv.setValue(new byte[ValueByteCount]);
					break;
				case ANALYZING_VALUE:
					// A 0x81 0x00 length allocates an empty value, so its first data byte hits
					// this check and returns PacketError.
					if (ValueArrayIndex >= WorkingTlv.getValue().length) {
						return ASN1DecodeError.PacketError;
					}
					WorkingTlv.getValue()[ValueArrayIndex++] = NewData;

					if (ValueByteCount == ValueArrayIndex) {
						_ResponsePrimitiveTlvList.add(WorkingTlv);
						PrimitiveTagDecodeState = DecodeState.ANALYZING_TAG;

						// Finishing on the last byte ends the scan. GoodResponse is set only from
						// Unknown, so an error response keeps ErrorResponse.
						if (packet.length == NewDataIndex + 1) {
							DoneWithScan = true;
							if (ExitCondition == ASN1DecodeError.Unknown) {
								ExitCondition = ASN1DecodeError.GoodResponse;
							}
						}

					}
					NewDataIndex++;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
		}

		return ExitCondition;
	}
	
	/**
	 * Builds and stores the HidCommandResponseError from the error code and error data tags
	 */
	public HidCommandResponseError getHIDError(List<Tlv_s> responsePrimitiveTlvList) {
		// Tag 0x00 gives the error number and tag 0x01 the error data, so {0x04} with {0x01, 0x2C}
		// gives erTlvNotFound and data 300. The description is the ErrorCode constant's name, or
		// empty for an unlisted code.
		byte errorNo = getByteValueAtTag((byte)0x00, responsePrimitiveTlvList);
		LOGGER.info("HID Error code: "+errorNo);
		ErrorCode errorCode = ErrorCode.fromValue(errorNo);
		String errorDesc = (errorCode == null ? "" : errorCode.toString());
		int errorData = getIntValueAtTag((byte)0x01, responsePrimitiveTlvList);
		//Store hidCommandResponseError internally based on error entities
		hidCommandResponseError = new HidCommandResponseError(errorNo, errorDesc, errorData);
		return hidCommandResponseError;
	}
	
	/**
	 * Get a response error 
	 */
	public final HidCommandResponseError getHidCommandResponseError()
	{
		return hidCommandResponseError;
	}
	
	/**
	 * Reset HidCommandResponseError
	 */
	public void resetHidCommandResponseError()
	{
		// Sets errNo to 0xFF (erNoError) and errData to 0xFF, which callers see after a decode
		// that found no error.
		hidCommandResponseError = new HidCommandResponseError(ErrorCode.erNoError.value, "No Error", 0xFF);
	}
	
	/**
	 * Inner class tied to its builder instance. The three-argument constructor leaves the URT flag
	 * false and urtMsg null; retryCount starts at 0 and changes only through its setter.
	 */
	public class HidCommandResponseError
	{
		/**
		 * <p>Represents err no</p>
		 */
		private byte errNo;
		
		/**
		 * <p>Represents err description</p>
		 */
		private String errDesc;
		
		/**
		 * <p>Represents err data</p>
		 */
		private int errData;
		
		/**
		 * <p>Represents is URT Error flag</p>
		 */
		private boolean isURTError=false;
		
		private URTErrorMessage urtMsg;
		
		/**
		 * Retry Count
		 */
		private int retryCount=0;
		
		/**
		 * @return the retryCount
		 */
		public int getRetryCount() {
			return retryCount;
		}

		/**
		 * @param retryCount the retryCount to set
		 */
		public void setRetryCount(int retryCount) {
			this.retryCount = retryCount;
		}

		/**
		 * Constructs HidCommandResponseError with err no, err desc and err data specified. 
		 * @param errNo
		 * @param errDesc
		 * @param errData
		 */
		public HidCommandResponseError(byte errNo, String errDesc, int errData)
		{
			this.errNo = errNo;
			this.errDesc = errDesc;
			this.errData = errData;
		}
		
		
		/**
		 * Constructs HidCommandResponseError with the URT error flag and URT error message.
		 * @param errNo
		 * @param errDesc
		 * @param errData
		 * @param isURTError
		 * @param msg
		 */
		public HidCommandResponseError(byte errNo, String errDesc, int errData,boolean isURTError,URTErrorMessage msg)
		{
			this.errNo = errNo;
			this.errDesc = errDesc;
			this.errData = errData;
			this.isURTError=isURTError;
			this.urtMsg=msg;
		}
		
		
		
		
		/**
		 * @return the urtMsg
		 */
		public URTErrorMessage getUrtMsg() {
			return urtMsg;
		}


		/**
		 * @param urtMsg the urtMsg to set
		 */
		public void setUrtMsg(URTErrorMessage urtMsg) {
			this.urtMsg = urtMsg;
		}


		/**
		 *
		 *check whether error is URT Error 
		 * @return isURTError
		 */
		public boolean isURTError() {
			return isURTError;
		}


		/**
		 * @param isURTError the isURTError to set
		 */
		public void setURTError(boolean isURTError) {
			this.isURTError = isURTError;
		}


		public byte getErrNo()
		{
			return errNo;
		}
		
		public String getErrDesc()
		{
			return errDesc;
		}
		
		public int getErrData()
		{
			return errData;
		}
	}

	/**
	 * DecodePacket starts in CollectingConstructed and moves to CollectingPrimitive once, never
	 * back; DecodeAssemblyPacket uses it to label each tag by bit 0x20.
	 */
	private enum ASN1DataCollectionState 
	{
		CollectingConstructed,
		CollectingPrimitive
	}



	private byte [] encodePayload (byte[] OID,
			List<Tlv_s> commandPrimitiveTlvList) {

		// Nests the TLVs under one constructed tag per OID byte, outermost first. The content size
		// is summed first, then header bytes are budgeted per level, then headers and TLVs are
		// written into one array of exactly that size.
		int cumulativeLength = 0;

		byte[] finalData = null;
		byte[] commandOID = new byte[OID.length];
		System.arraycopy(OID,0,commandOID,0,OID.length);

		// Add 0xA0 to all items in the OID 
		for(int index=0;index<commandOID.length;index++)
		{
			commandOID[index] = intToByte(commandOID[index] + ASN.ASN1_CLASS_CONTEXT_SPECIFIC.getValue() + PC.ASN1_CONSTRUCTED.
					getValue());
		}

		for(int i=0;i<commandPrimitiveTlvList.size();i++)
		{
			Tlv_s entry = commandPrimitiveTlvList.get(i);
			cumulativeLength++; // Tag Length
			cumulativeLength += entry.getLength().length; // Length of Entry
			// A value counts only when the first length byte, read as a signed byte, is 1 to 0x7F;
			// a zero length, or a first byte of 0x80 or above, adds no value bytes. The copy loop
			// below uses the same test, and the two must agree or the array size and the bytes
			// written differ.
			if(entry.getLength()[0] >0)
			{
				cumulativeLength += entry.getValue().length; // Length Of Value
			}

		}

		for(int index=0;index<commandOID.length;index++)
		{
			// Each nesting level is budgeted two header bytes below 0x80, three below 0x100, or
			// four otherwise. The total already includes the headers of levels counted before.
			if(cumulativeLength >= 0x100) {
				cumulativeLength+=4;
			} else if(cumulativeLength >= 0x80) {
				cumulativeLength+=3;
			} else {
				cumulativeLength+=2;
			}
		}


		finalData = new byte[cumulativeLength];

		int dataIndex = 0;
		int OIDLength = cumulativeLength;

		// Each level's length field holds OIDLength minus that level's own header, and the
		// remainder carries down. One TLV of tag, length 0x03 and three value bytes under a
		// two-byte OID totals 5 and budgets to 9. It is written as tag,7 then tag,5, followed by
		// the 5 TLV bytes.
		for(int index=0;index<commandOID.length;index++)
		{
			finalData[dataIndex++] = commandOID[index];
			// Long form is chosen from the level's total. A 126-byte content under two levels
			// budgets 128, then 131, so the outer header is tag 0x81 0x80 (3 bytes), the inner one
			// is tag 0x7E, and the total is 131.
			if(OIDLength - 2 >= 0x80) {
				//Long Form
				int headerLength = (OIDLength - 3 >= 0x100) ? 4 : 3;
				List<Byte> lengthSize = calculateLengthByteCount(OIDLength-headerLength);
				finalData[dataIndex++] = intToByte(lengthSize.size() | 0x80);
				for(int i = 0; i<lengthSize.size(); i++)
				{
					// calculateLengthByteCount returns bytes least significant first, so reading
					// from the end writes them big-endian: 300 is written as 0x01 0x2C after 0x82.
					finalData[dataIndex++] = intToByte(lengthSize.get(lengthSize.size() - 1 - i));
				}
				OIDLength-=headerLength;
			} else {
				//short Form
				finalData[dataIndex++] = intToByte(OIDLength - 2);
				OIDLength-=2;
			}

		}

		for(int i=0;i<commandPrimitiveTlvList.size();i++)
		{

			Tlv_s entry = commandPrimitiveTlvList.get(i);
			finalData[dataIndex++] = entry.getTag();
			System.arraycopy(entry.getLength(),0,finalData,dataIndex,entry.getLength().length);
			dataIndex+= entry.getLength().length;

			if(entry.getLength()[0] >0)
			{
				System.arraycopy(entry.getValue(),0,finalData,dataIndex,entry.getValue().length);
				dataIndex+=entry.getValue().length;
			}
		}

		return finalData;

	}

	// Helper function to get length bytes
	private List<Byte> calculateLengthByteCount(int size) {
		// Pushes the low byte first and shifts right by 8 until nothing remains, so 300 yields
		// [0x2C, 0x01] and 0 yields an empty list.
		Stack<Byte> lengthList = new Stack<Byte>();
		byte data = 0;
		while (size > 0) {
			data = intToByte(size & 0xFF);
			lengthList.push(data);
			size >>= 8;
		}

		if (data > 0x80) {
			lengthList.push(data);
		}

		return lengthList;
	}

	/** Enum for PC */
	public enum PC {
		/**
		 * MASK and ASN1_PRIMITIVE share 0x00, so fromValue(0x00) returns MASK. DecodePacket only
		 * compares the result with ASN1_CONSTRUCTED, and encodePayload adds its 0x20 to each OID
		 * byte.
		 */
		MASK(intToByte(0x00)), 
		ASN1_PRIMITIVE(intToByte(0x00)), 
		ASN1_CONSTRUCTED(intToByte(0x20));

		private byte value;

		private PC(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public static PC fromValue(byte value) {
			for (PC enumVal : PC.values()) {
				if (enumVal.getValue() == value) {
					return enumVal;
				}
			}
			return null;
		}
	}
	
	/** Enum for ASN */
	public enum ASN {
		/**
		 * The four values cover every result of masking a byte with 0xC0, so fromValue on a masked
		 * byte always finds a constant.
		 */
		ASN1_CLASS_UNIVERSAL(intToByte(0x00)), 
		ASN1_CLASS_APPLICATION(intToByte(0x40)), 
		ASN1_CLASS_CONTEXT_SPECIFIC(intToByte(0x80)), 
		ASN1_CLASS_PRIVATE(intToByte(0xc0));

		private byte value;

		private ASN(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public static ASN fromValue(byte value) {
			for (ASN class_e : ASN.values()) {
				if (class_e.getValue() == value) {
					return class_e;
				}
			}

			return null;
		}

	}


	/** Enum for decode phase */
	public enum DecodePhase {
		/**
		 * decodePacket moves through ANALYZING_SUCCESS_FAILURE, ANALYZING_SOURCE and
		 * COLLECTING_PRIMITIVE_TAGS in that order, or jumps straight to collecting on an error
		 * tag.
		 */
		ANALYZING_SUCCESS_FAILURE, 
		ANALYZING_FAILURE, 
		ANALYZING_SOURCE, 
		COLLECTING_PRIMITIVE_TAGS;
	}
	

	/** Enum for decode state enum */
	public enum DecodeState
	{
		/**
		 * CLEANING_UP marks a just-completed TLV, so the phase step decides between ending the
		 * scan and starting a new TLV.
		 */
		ANALYZING_TAG,
		ANALYZING_LENGTH,
		ANALYZING_EXTENDED_LENGTH,
		ANALYZING_VALUE,
		CLEANING_UP
	}

	/** Enum for operating mode */
	public enum OperatingMode
	{
		/**
		 * decodePacket sets ERROR when the first tag is not the success tag, which forces a false
		 * result even after a full parse.
		 */
		NORMAL,
		ERROR
	}
	
	
	/**
	 * Compared against the low five bits of the first tag, so 0x9D and 0xBD both count as success.
	 */
	private final byte RESPONSE_SUCCESS = (byte)0x1D;
	private final byte RESPONSE_ERROR = (byte)0x1E;

	/**
	 * Source tags are compared after masking with 0x1F.
	 */
	private final byte TAG_SAM_RESPONSE = (byte)0x0A;
	private final byte TAG_SAM_RESPONSE2 = (byte)0x13;
	private final byte TAG_HF_RESPONSE = (byte)0x00;
	private final byte TAG_CORE_RESPONSE = (byte)0x02;
	private final byte TAG_BLE_RESPONSE = (byte)0x16;
	private final byte TAG_I_AM_ALIVE = (byte)0x1e;
	private final byte TAG_CORE_PROGRAM_RESPONSE = (byte)0x01;

	private final byte SUCCESS_ERROR_MASK = (byte)0x1F;

	private final byte SOURCE_MASK = (byte)0x1F;

	private final byte PRIMITIVE_TAG_MASK = (byte)0x1F;
	
	/**
	 * Bit 7 of a length byte separates short form (clear) from long form (set).
	 */
	private final byte LENGTH_FORM_MASK = ByteUtils.intToByte(0x80);
	private final byte LENGTH_SHORT_FORM = ByteUtils.intToByte(0x00);
	private final byte LENGTH_LONG_FORM = ByteUtils.intToByte(0x80);
	
	private final byte CLASS_MASK = ByteUtils.intToByte(0xC0);
	
	//Acknowledging Byte
	private final byte ACKNOWLEDGE_TAG = ByteUtils.intToByte(0xFF);
	
	/** Enum for error codes  */
	public enum ErrorCode
	{
		/**
		 * Values are narrowed to one byte. getHIDError matches the byte from tag 0x00 through
		 * fromValue and uses the constant's name as description, and erNoError (0xFF) is the reset
		 * value.
		 */
		erCommunicationError(ByteUtils.intToByte( 0x0000)),
		erCardNotFound(ByteUtils.intToByte( 0x0001)),
		erNotSupported(ByteUtils.intToByte(0x0003)),
		erTlvNotFound(ByteUtils.intToByte(0x0004)),
		erTlvMalformed(ByteUtils.intToByte(0x0005)),
		erIso7816Exception(ByteUtils.intToByte(0x0006)),
		erOutOfVolatileMemory(ByteUtils.intToByte(0x0008)),
		erOutOfPersistentMemory(ByteUtils.intToByte(0x000D)),
		erStoreFull(ByteUtils.intToByte(0x0010)),
		erInvalidStoreOperation(ByteUtils.intToByte(0x0011)),
		erstoreAccessLocked(ByteUtils.intToByte(0x0012)),
		erSnmpInvalidEngineId(ByteUtils.intToByte(0x0015)),
		erSmnpInvalidMessageSecurityFlags(ByteUtils.intToByte(0x0016)),
		erSnmpInvalidMessageVersion(ByteUtils.intToByte(0x0017)),
		erSnmpInsifficientBuffer(ByteUtils.intToByte(0x0018)),
		erSnmpInvalidMessageAuthentication(ByteUtils.intToByte(0x0019)),
		erSnmpInvalidUsername(ByteUtils.intToByte(0x001C)),
		erSnmpInvalidMessage(ByteUtils.intToByte(0x001D)),
		erSnmpInvalidSecurityModel(ByteUtils.intToByte(0x001E)),
		erApplicationException(ByteUtils.intToByte(0x001F)),
		erSIOError(ByteUtils.intToByte(0x0022)),
		erArtemisException(ByteUtils.intToByte(0x003C)),
		erInterpreterError(ByteUtils.intToByte(0x003D)),
		erManagedException(ByteUtils.intToByte(0x003E)),
		erPicoReadBadCheckSum(ByteUtils.intToByte(0x0046)),
		erPicoParityError(ByteUtils.intToByte(0x0047)),
		erPicoRcvCollision(ByteUtils.intToByte(0x0048)),
		erPicoFieldError(ByteUtils.intToByte(0x0049)),
		erPicoResponseTimeOut(ByteUtils.intToByte(0x004A)),
		erPicoBufferOverrun(ByteUtils.intToByte(0x004B)),
		erI2CFailure(ByteUtils.intToByte(0x004D)),
		erTimeout(ByteUtils.intToByte(0x00FE)),
		erNoError(ByteUtils.intToByte(0xFF));
		
		private byte value;
		
		private ErrorCode(byte value)
	    {
	        this.value = value;
	    }
	    
	    public byte getValue()
	    {
	    	return value;
	    }
	    
	    public static ErrorCode fromValue(byte value)
	    {
	    	ErrorCode enums[] = ErrorCode.values();
	    	
	    	for(ErrorCode code_e : enums)
	    	{
	    		if(code_e.getValue() == value)
	    		{
	    			return code_e;
	    		}
	    	}
	    	
	    	return null;
	    }
	}
}
