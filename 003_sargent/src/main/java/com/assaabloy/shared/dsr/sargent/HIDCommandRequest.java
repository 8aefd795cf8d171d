/*
 * Builds the primitive TLV list for one command that is addressed by an OID. Each TLV that gets
 * added has the context-specific class value and the primitive value from
 * HIDReaderPresentationFrameBuilder added to its tag. Its length is one byte up to 127 and uses
 * the long form above that. TLVs are appended in the order of the calls. The overloads that take a
 * length go through the public createTlv, which appends the TLV itself. The other overloads build
 * through the Tlv_s constructor and then append the result.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class HIDCommandRequest {

	private byte[] OID;
	/**
	 * Kept in insertion order and handed out directly by the getter, so callers see later
	 * additions.
	 */
	private List<Tlv_s> commandPrimitiveTlvList;

	public HIDCommandRequest(byte[] OID) {
		commandPrimitiveTlvList = new ArrayList<Tlv_s>();
		this.OID = OID;
	}

	public byte[] getOID() {
		return OID;
	}

	public List<Tlv_s> getCommandPrimitiveTlvList() {
		return commandPrimitiveTlvList;
	}

	/**
	 * Writes value big-endian into exactly length bytes: with length 2, 0x1234 gives [0x12, 0x34].
	 * Length 0 passes a single zero byte. Any other length, 1 included, adds nothing.
	 */
	public void addTlv(byte tag, int length, int value) {
		switch (length) {
		case 0:
			createTlv(tag, length, new byte[] { 0x00 });
			break;
		case 2:
			createTlv(tag, length, new byte[] { (byte) (value >> 8), (byte) (value & 0xFF) });
			break;
		case 3:
			createTlv(tag, length,
					new byte[] { (byte) (value >> 16), (byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF) });
			break;
		case 4:
			createTlv(tag, length, new byte[] { (byte) (value >> 24), (byte) ((value >> 16) & 0xFF),
					(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF) });
			break;
		default:
			break;
		}
	}

	/**
	 * The value array has one byte, so only a length of 0 or 1 fits the copy in createTlv.
	 */
	public void addTlv(byte tag, int length, byte value) {
		createTlv(tag, length, new byte[] { value });
	}

	public void addTlv(byte tag) {
		commandPrimitiveTlvList.add(createTlv(tag, new byte[] {}));
	}

	public void addTlv(byte tag, byte value) {
		commandPrimitiveTlvList.add(createTlv(tag, new byte[] { value }));
	}

	public void addTlv(byte tag, byte[] value) {
		commandPrimitiveTlvList.add(createTlv(tag, value));
	}

	public void createTlv(byte tag, int length, byte[] value) {
		Tlv_s newTlv = new Tlv_s();
		// This is byte arithmetic, so the sum wraps modulo 256.
		newTlv.tag = (byte) (tag + HIDReaderPresentationFrameBuilder.ASN.ASN1_CLASS_CONTEXT_SPECIFIC.getValue()
				+ HIDReaderPresentationFrameBuilder.PC.ASN1_PRIMITIVE.getValue());
		// From 128 up the long form is used: the first byte is 0x80 plus the count of bytes that
		// follow, in the order calculateLengthByteCount returns them. Up to 127 it stays a single
		// byte.
		if (length > 127) {
			List<Byte> sizeList = calculateLengthByteCount(length);
			newTlv.length = new byte[sizeList.size() + 1];
			newTlv.length[0] = (byte) (128 + sizeList.size());
			for(int i = 0; i < sizeList.size(); i++){
				newTlv.length[1 + i] = sizeList.get(i);
			}
		} else {
			newTlv.length = new byte[1];
			newTlv.length[0] = (byte) length;
		}
		// With length 0 the length field is 0x00, but the stored value is still one 0x00 byte.
		if (length > 0) {
			newTlv.value = new byte[length];
			// Copies only the first length bytes of value, so value must hold at least that many.
			System.arraycopy(value, 0, newTlv.value, 0, length);
		} else {
			newTlv.value = new byte[] {0};
		}
		commandPrimitiveTlvList.add(newTlv);
	}

	private Tlv_s createTlv(byte tag, byte[] value) {
		tag = (byte) (tag + HIDReaderPresentationFrameBuilder.ASN.ASN1_CLASS_CONTEXT_SPECIFIC.getValue()
				+ HIDReaderPresentationFrameBuilder.PC.ASN1_PRIMITIVE.getValue());
		Tlv_s tlv = new Tlv_s(tag, value);

		return tlv;
	}

	public static class Tlv_s {
		private byte tag;
		private byte[] length;
		private byte[] value;

		public Tlv_s() {
		}

		public Tlv_s(byte tag, byte[] value) {

			// Same encoding as createTlv, but the length comes from value.length and the tag is
			// used as given, already carrying the class and primitive values.
			int length = value.length;
			this.tag = tag;
			if (length > 127) {
				List<Byte> lengthSize = HIDCommandRequest.calculateLengthByteCount(length);
				this.length = new byte[lengthSize.size() + 1];
				this.length[0] = (byte) (128 + lengthSize.size());
				for (int i=0; i < lengthSize.size(); i++)
				{
					this.length[1 + i] = lengthSize.get(i);
				}
			} else {
				this.length = new byte[1];
				this.length[0] = (byte) length;
			}
			if (length > 0) {
				this.value = new byte[length];
				System.arraycopy(value, 0, this.value, 0, length);
			} else {
				this.value = new byte[] {0};				
			}
		}

		public byte getTag() {
			return tag;
		}

		public void setTag(byte tag) {
			this.tag = tag;
		}

		public byte[] getLength() {
			return length;
		}

		public void setLength(byte[] length) {
			this.length = length;
		}

		public byte[] getValue() {
			return value;
		}

		public void setValue(byte[] value) {
			this.value = value;
		}

	}

	/**
	 * Splits size into bytes, most significant first: 300 gives [0x01, 0x2C]. Callers only pass
	 * sizes of 128 or more, so the list is never empty.
	 */
	private static List<Byte> calculateLengthByteCount(int size) {
	    byte data = 0;
	    Stack<Byte> lengthList = new Stack<Byte>();
	    while ( size > 0 )
	    {
	    	 // Keeps the lowest eight bits of what is left of size.
	    	 data = (byte) (0xFF & (byte)size);
	         // Inserting at the front puts each more significant byte before the ones found
	         // earlier.
	         lengthList.insertElementAt(data, 0); 
	         size >>= 8;            
	    }
	    if( data > 0x80 ){ lengthList.push(data); }
	    
    	// Returned as a List, so callers read it by index with the most significant byte first;
    	// pop order would be the reverse.
    	return lengthList;
	}
	
}
