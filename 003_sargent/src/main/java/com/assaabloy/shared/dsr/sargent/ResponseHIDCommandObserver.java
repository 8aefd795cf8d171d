/*
 * Decodes an ASN response into a HIDCommandResponse and classifies it for
 * ResponseObserverAsnImpl.update, which wakes threads waiting in waitForCommand. A response whose
 * decoded primitive TLV list is non-empty is VALID. Anything else is INVALID, which the base class
 * stores as an error so that waitForCommand throws. INCOMPLETE is never returned here.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.ResponseAsnCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.List;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResponseHIDCommandObserver<T> extends ResponseObserverAsnImpl implements ResponseAsnDataObserver<HIDCommandResponse> {

    private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
    /**
     * Last decoded response. It stays null until a ResponseAsnCommand arrives and is overwritten
     * by each later one.
     */
    HIDCommandResponse result;

    public ResponseHIDCommandObserver(final Observable observable, final AsnCommand commandSent) {
        super(observable, commandSent);
    }

    @Override
    public HIDCommandResponse getValue() {
        return result;
    }

    @Override
    public ASNresponseType responseReceived(final Object response) {
        READERLOGGER.debug("responseReceived");
        if (response instanceof ResponseAsnCommand) {
            final ResponseAsnCommand datResponse = (ResponseAsnCommand) response;

            // The decoder receives the HID command type as a one-byte identifier, along with the
            // fixed byte value passed next.
            final byte[] oID = {datResponse.getHIDCommandType().getValue()};

            result = getHidReaderPresentationFrameBuilder().decodeFrame(datResponse.toByteArray(), ByteUtils.intToByte(255), oID);
            final List<HIDCommandRequest.Tlv_s> responsePrimitiveTlvList = result.getResponsePrimitiveTlvList();

            if (!responsePrimitiveTlvList.isEmpty()) {
                return ASNresponseType.VALID;
            }
            return ASNresponseType.INVALID;
        }
        // Any AsnCommand that is not a ResponseAsnCommand also yields INVALID, so the base class
        // records it as an error.
        return ASNresponseType.INVALID;
    }
}
