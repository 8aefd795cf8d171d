/*
 * Splits incoming bytes into messages, choosing on each call between ASN reader traffic and R3
 * packets according to session attributes. When either tunnel attribute is present, all buffered
 * bytes become one ResponseAsnCommand. Otherwise it reads a 5-byte header, skips bytes until the
 * start byte 170 appears, finds the packet end through PacketFactory, unmarshals the packet with
 * the session's receive cryptographer or with cleartext, and writes out each command it holds.
 * Returning false with the position rewound makes CumulativeProtocolDecoder keep the bytes and
 * wait for more data. Returning true after consuming bytes makes it call again on what is left.
 */
package com.assaabloy.shared.dsr.sargent.mina.encoding;

import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.ResponseAsnCommand;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.r3.MalformedPacketException;
import com.assaabloy.shared.dsr.sargent.r3.Packet;
import com.assaabloy.shared.dsr.sargent.r3.PacketFactory;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.net.InetSocketAddress;
import java.nio.BufferUnderflowException;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class R3ProtocolDecoder extends CumulativeProtocolDecoder {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(R3ProtocolDecoder.class);

	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
	
	private static final Log CCLOGGER = LogFactory.getLog("ccLogger");

	private static final String R3_SIGI_Value = "AA";
	
	/**
	 * Both flags are overwritten at the start of every doDecode call and are read only within that
	 * call.
	 */
	boolean isTunnelOpen;
	
	boolean isTunnelOpenCommand;

	@Override
	protected boolean doDecode(IoSession session, IoBuffer in,
			ProtocolDecoderOutput out) throws Exception {

		LOGGER.debug("Data from client: " + session.getId());
		isTunnelOpen = session.containsAttribute(R3IoSessionAttributes.ATTRIBUTE_HID_READER_TUNNEL_OPEN);
		isTunnelOpenCommand = session
				.containsAttribute(R3IoSessionAttributes.ATTRIBUTE_OPEN_TUNNEL_COMMAND);

		// The tunnel state is read again on each call, so changing an attribute switches the
		// decoding mode from the next chunk on.
		Boolean isAsnPacket = checkForAsnPacket(isTunnelOpen, isTunnelOpenCommand);
		if (isAsnPacket)
			return writeASNPacket(session, in, out);

		return writeR3Packet(session, in, out);

	}

	private boolean writeR3Packet(IoSession session, IoBuffer in,
			ProtocolDecoderOutput out) throws MalformedPacketException {

		CryptographerR3 cryptographerR3 = (CryptographerR3) session
				.getAttribute(R3IoSessionAttributes.ATTRIBUTE_CRYPTOGRAPHER_RECEIVE);
		if (cryptographerR3 == null) {
			// When no receive cryptographer is stored on the session, packets are decoded as clear
			// text.
			cryptographerR3 = CryptographerR3Cleartext.clearTextCryptographer();
			LOGGER.debug("Data will be decode using ClearText  "
					+ session.getId());
		}
		LOGGER.debug("Decoding the response using crypto =   "
				+ cryptographerR3.getCryptoAlgorithm() + " for session "
				+ session.getId());

		// Saved so that a partial read can rewind the buffer and leave the bytes for the next
		// attempt.
		int inPosition = in.position();
		byte[] header = new byte[5];

		try {
			in.get(header, 0, header.length);
			if (header.length == 5
					&& header[0] == ByteUtils.intToByte(126)
					&& header[1] == ByteUtils.intToByte(126)
					&& header[2] == ByteUtils.intToByte(126)
					&& header[3] == ByteUtils.intToByte(100)
					&& header[4] == ByteUtils.intToByte(115)) {
				// Workaround for: ~~~ds
				LOGGER.debug("Workaround for ~~~ds, closing client connection...");
				// The session is closed and true is returned, so the five header bytes stay
				// consumed.
				session.close(true);
				return true;
			}
		} catch (BufferUnderflowException bue) {
			LOGGER.debug("Could not read header bytes");
			// Fewer than five bytes are available, so the buffer is rewound and false is returned
			// to wait for more data.
			in.position(inPosition);
			return false;
		}

		if (header[0] != ByteUtils.intToByte(170)) {
			// Drops exactly one byte and returns true so the decoder scans forward; for example,
			// with bytes 0x01 then 170, the first call skips 0x01 and the next call starts at 170.
			in.position(inPosition + 1);
			return true;
		}

		int packetEnd = PacketFactory.getPacketEnd(header, 0);

		// A result of -1 is handled as too little data: the buffer is rewound and the decoder
		// waits.
		if (packetEnd == -1) {
			in.position(inPosition);
			return false;

		}

		// packetEnd counts from the start of the packet, so the whole packet, header included, is
		// read again from inPosition.
		byte[] bytes = new byte[packetEnd];
		try {
			in.position(inPosition);
			in.get(bytes, 0, packetEnd);
		} catch (BufferUnderflowException bue) {
			LOGGER.debug("Could not read a full packet from network");
			// Reset position in buffer back to start of packet
			in.position(inPosition);

			// Need to wait for more bytes from the client
			return false;
		}

		try {
			byte[] packet = Arrays.copyOfRange(bytes, 0, packetEnd);
			Packet r3packet = PacketFactory.unmarshallPacket(packet,
					cryptographerR3);
			// Each command is written on its own, so the handler's messageReceived sees them one
			// at a time.
			for (Command command : r3packet.getCommands()) {
				// While the close-tunnel verification attribute is set, each command's bytes are
				// also logged as uppercase hex to the reader log.
				if (session
						.containsAttribute(R3IoSessionAttributes.ATTRIBUTE_CLOSE_TUNNEL_VERIFICATION)) {
					READERLOGGER.info(HidFileUtil
							.logHexPacket(
									getPrintableAddress(session),
									session.getId(),
									" HID Reader RX: "
											+ HexStringUtils.toHex(command
													.toByteArray()).toUpperCase()));
				}
				if (command instanceof ResponseCommand) {
					ResponseCommand responseCommand = (ResponseCommand) command;
					if (CmdCommand.CMD_CREDENTIALCTRLCONFIG
							.equals(responseCommand.getCommandResponse())) {
					}
				}
				out.write(command);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Complete r3command: " + command.toString());
				}
			}
			return true;
		} catch (MalformedPacketException e) {
			// bytes[0] is the same byte as header[0], which already passed the 170 check, so this
			// path returns false; the packet's bytes stay consumed and decoding pauses until more
			// data arrive.
			if (bytes[0] == ByteUtils.intToByte(170)) {
				LOGGER.debug("Package malformed, but is init of new one!");
				return false;
			}
			throw new MalformedPacketException(e.getMessage());
		}
	}

	private boolean writeASNPacket(IoSession session, IoBuffer in,
			ProtocolDecoderOutput out) throws MalformedPacketException {

		// Everything buffered at this moment becomes one ResponseAsnCommand, so the message
		// boundaries are whatever each read delivered.
		byte[] response = new byte[in.remaining()];

		try {
			in.get(response, 0, in.remaining());
			READERLOGGER.info(HidFileUtil
					.logHexPacket(getPrintableAddress(session), session.getId(),
							" HID Reader RX: "
									+ HexStringUtils.toHex(response).toUpperCase()));
			AsnCommand asnCommand = new ResponseAsnCommand(response);
			out.write(asnCommand);
			return true;
		} catch (BufferUnderflowException bue) {
			// On underflow the error is logged and false is returned without rewinding the buffer.
			READERLOGGER.error(
					HidFileUtil.logHexPacket(getPrintableAddress(session),
							Long.valueOf(session.getId()),
							"Could not read a full packet from network"),
					bue);
			// Need to wait for more bytes from the client
			return false;
		}
	}

	private boolean checkForCompletePacket(byte[] response) {
		boolean isValid = false;
		if (response != null && response.length > 0) {
			if (response.length >= 2
					&& response.length >= ((ByteUtils
							.unsignedByteToInt(response[0]) * 256)
							+ ByteUtils.unsignedByteToInt(response[0]) + 4)) {
				isValid = true;
			}
		}
		return isValid;
	}

	/**
	 * Returns true when either the tunnel-open attribute or the open-tunnel-command attribute is
	 * present.
	 */
	private Boolean checkForAsnPacket(boolean isTunnelOpen, boolean isTunnelOpenCommand) {
		if(isTunnelOpen || isTunnelOpenCommand){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Returns only the host address without the port, or null when the remote address is not an
	 * InetSocketAddress.
	 */
	private String getPrintableAddress(IoSession session) {
		if (session.getRemoteAddress() instanceof InetSocketAddress) {
			InetSocketAddress address = (InetSocketAddress) session
					.getRemoteAddress();
			return address.getAddress().toString();
		}
		return null;
	}
}
