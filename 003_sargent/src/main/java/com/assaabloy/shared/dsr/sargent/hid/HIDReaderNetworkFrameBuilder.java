/*
 * Puts a payload behind a six-byte network header and wraps the result in the UART frame of
 * HIDReaderUARTFrameBuilder, and undoes both on receive. encode maps a HIDCommandType byte to a
 * destination node and sets the secure-channel byte. decode unwraps the UART frame and strips the
 * header only when byte 1 names the external application or the SAM node.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HIDReaderNetworkFrameBuilder {
	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");

	/**
	 * The size, in bytes, of the header before the payload.
	 */
	private final byte PACKET_HEADER_SIZE = 6;

	private final byte RFU = 0 ;

	private HIDReaderUARTFrameBuilder builder = new HIDReaderUARTFrameBuilder();

	private enum DestinationNode {


		DEST_NULL (ByteUtils.intToByte(0x00)),
		DEST_CORE (ByteUtils.intToByte(0x01)),
		DEST_SAM  (ByteUtils.intToByte (0X0A)),
		DEST_HF_INTERFACE   (ByteUtils.intToByte (0X14)),
		EXT_APP   (ByteUtils.intToByte (0X44));

		private byte  value;

		DestinationNode(byte  value) {
			this.value = value;
		}

		public byte getValue() {                 
			return (byte) this.value;
		}
	}

	public byte[] encode(byte dstNode , int secureChannelID, byte[] payload ) {

		DestinationNode destinationNode  = DestinationNode.DEST_NULL ;
		// 0x00, 0x01 and 0x05 select SAM, HF interface and core; any other byte, such as 0xB5,
		// leaves DEST_NULL.
		switch(dstNode){
		case 0x00:
			destinationNode  = DestinationNode.DEST_SAM;
			break;
		case 0x01:
			destinationNode  = DestinationNode.DEST_HF_INTERFACE;
			break;
		case 0x05:
			destinationNode  = DestinationNode.DEST_CORE;
			break;
		}


		int payloadSize = payload.length;	
		byte[] frame = new byte[PACKET_HEADER_SIZE + payloadSize] ;

		//Destination Node Address
		frame[0] = (byte) DestinationNode.EXT_APP.getValue();
		frame[1] = (byte) destinationNode.getValue();


		//Source Node Address
		frame[2] = (byte) DestinationNode.EXT_APP.getValue();

		//Reserved
		frame[3] = RFU;
		frame[4] = RFU;

		//set the first bit as Secured Channel 
		if((secureChannelID&0X3F)>0){
			frame[5] =(byte)(0x80 | (secureChannelID&0X3F));
		} else {
			frame[5] = RFU;
		}

		for (int index = 0; index < payloadSize; index++) {
			frame[PACKET_HEADER_SIZE + index] = payload[index];
		}

		// Adds the two-byte length prefix and the two-byte CRC around header plus payload.
		byte[] data = builder.encode(frame); 

		return data;
	}

	public byte[] decode(byte[] frame) {
		byte[] payload = builder.decode(frame);
		// strip off Net layer header

		if(payload.length > 1 &&  payload[1] == DestinationNode.EXT_APP.getValue() ){
			byte[] payloadTmp = new byte[payload.length - PACKET_HEADER_SIZE];
			System.arraycopy(payload, PACKET_HEADER_SIZE, payloadTmp, 0, payload.length - PACKET_HEADER_SIZE);
			payload = payloadTmp;
		} else if( payload.length > 1 &&  payload[1] == DestinationNode.DEST_SAM.getValue() ){
			byte[] payloadTmp = new byte[payload.length - PACKET_HEADER_SIZE];
			System.arraycopy(payload, PACKET_HEADER_SIZE, payloadTmp, 0, payload.length - PACKET_HEADER_SIZE);
			payload = payloadTmp;
		} else {
			payload = new byte[0];
		}
		return payload;

	}



	/**
	 * Runs decode on one fixed frame and discards the result.
	 */
	public static void main(String[] args) {
		HIDReaderNetworkFrameBuilder nw = new HIDReaderNetworkFrameBuilder();

		nw.decode(HexStringUtils.toByteArray("0014440A44000000A00CB90A80086D73636F726C69623071"));
	}


}
