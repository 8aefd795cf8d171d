/*
 * Collects the bytes of successive AsnCommand responses and decides when the whole message has
 * arrived. responseReceived appends each response to byteData. It then compares the total with the
 * length in the first two gathered bytes plus four TL bytes, answering INCOMPLETE until enough has
 * arrived. A response whose hex holds any URT error CRC value counts as VALID at once. getValue
 * turns everything gathered so far into a byte array.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResponseByteDataObserver<T> extends ResponseObserverAsnImpl implements ResponseAsnDataObserver<byte[]> {
	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
	private byte[] result;

	public ResponseByteDataObserver(Observable observable, AsnCommand commandSent) {
		super(observable, commandSent);
	}

	private List<Byte> byteData = new ArrayList<>();

	@Override
	public byte[] getValue() {
		result = ArrayUtils.toPrimitive(byteData.toArray(new Byte[byteData.size()]));
		return result;
	}

	@Override
	public ResponseObserverAsnImpl.ASNresponseType responseReceived(Object response) {

		ResponseObserverAsnImpl.ASNresponseType found = ResponseObserverAsnImpl.ASNresponseType.INVALID;

		byte[] res = null;

		if (response instanceof AsnCommand) {
			AsnCommand datResponse = (AsnCommand) response;
			res = datResponse.toByteArray();

			// Bytes are appended before the URT check, so a URT error reply also becomes part of
			// getValue.
			byteData.addAll(Arrays.asList(ArrayUtils.toObject(res)));
			found = ResponseObserverAsnImpl.ASNresponseType.VALID;

			/* Check for URT error message */
			boolean isURT = checkforURTErrorMsg(HexStringUtils.toHex(res).toUpperCase());
			if (isURT) {
				// Return command is URT
				return ResponseObserverAsnImpl.ASNresponseType.VALID;
			}

			// With fewer than two bytes gathered, the result stays VALID.
			if (res != null && res.length > 0) {
				// Get the expected size from the message.
				if (byteData.size() >= 2) {
					int expectedSize = 0;

					// Get Length
					expectedSize += ByteUtils.unsignedByteToInt(byteData.get(0).byteValue()) * 256;
					expectedSize += ByteUtils.unsignedByteToInt(byteData.get(1).byteValue());
					// Example: first bytes 0x01 0x02 give 258 + 4 = 262, so the message is
					// complete once 262 bytes have been gathered.
					expectedSize += 4; // TL size is 4 byte

					// Check if we have received the complete message
					if (byteData.size() >= (expectedSize)) {
						found = ResponseObserverAsnImpl.ASNresponseType.VALID;
					} else {
						found = ResponseObserverAsnImpl.ASNresponseType.INCOMPLETE;
					}
				}
			}
		}

		return found;
	}

	private static boolean checkforURTErrorMsg(String hex) {
		if (hex == null || hex.length() < 1) {
			return false;
		}

		// Checks every URTErrorMessage CRC value as a substring of the uppercase hex.
		List<HIDReaderPresentationFrameBuilder.URTErrorMessage> lstErrorMsg = Arrays.asList(HIDReaderPresentationFrameBuilder.URTErrorMessage.values());
		return lstErrorMsg.stream().anyMatch(x -> hex.contains(x.getCrcValue()));
	}
}
