/*
 * Turns outgoing messages into byte buffers for a MINA session. A Command is put into a packet
 * numbered by its sequence number, or into a DisconnectPackage for a disconnect signal. The packet
 * is serialized with the session's send cryptographer, or with a cleartext one when the session
 * has none, and then written. An AsnCommand is serialized on its own and written with a reader log
 * line, and any other message type writes nothing. The two tunnel fields are refreshed from
 * session attributes at the start of every encode call, and only that call's logging decision
 * reads them.
 */
package com.assaabloy.shared.dsr.sargent.mina.encoding;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactoryImpl;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Factory;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.r3.Packet;
import com.assaabloy.shared.dsr.sargent.r3.PacketImpl;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandCredentialCtrlConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDisconnectSignal;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDownloadFirmware;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class R3ProtocolEncoder implements ProtocolEncoder {
	private static final Log CCLOGGER = LogFactory.getLog("ccLogger");
	private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
    private static final Log LOGGER = LogFactory.getLog(R3ProtocolEncoder.class);
	/**
	 * Set on each encode call to whether the session carries the "asn.session.hid.tunnel.open"
	 * attribute.
	 */
	boolean isTunnelOpen;
	/**
	 * Set on each encode call to whether the session carries the "r3.session.hid.tunnel.open"
	 * attribute.
	 */
	boolean isTunnelOpenCommand;

    public void encode(IoSession session, java.lang.Object message, ProtocolEncoderOutput out) throws java.lang.Exception {

		isTunnelOpen = session.containsAttribute("asn.session.hid.tunnel.open");
		isTunnelOpenCommand = session.containsAttribute("r3.session.hid.tunnel.open");

		if (message instanceof Command) {
			Command command = (Command) message;

            if (command != null && command instanceof CommandCredentialCtrlConfig) {
                CommandCredentialCtrlConfig command1 = (CommandCredentialCtrlConfig) command;
            }

            if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Started sending command: " + command.getCommand().name() + " at ");
			}

			Collection<Packet> packetList = new LinkedList<>();

			// The session attribute holds the cryptographer for outgoing data, which both chooses
			// the encryption scheme and serializes the packets below.
			CryptographerR3 cryptographerR3 = (CryptographerR3) session
				.getAttribute("r3.cryptographer.send");

			if (cryptographerR3 == null) {
				cryptographerR3 = CryptographerR3Cleartext.clearTextCryptographer();
			}

			LOGGER.debug("Encoding the packet using crypto =   " + cryptographerR3.getCryptoAlgorithm() + " for session "
					+ session.getId());

			// The packet always gets address 1 and the command's sequence number as its packet
			// number.
			Packet payloadPacket = createNewPacket(command.getSequenceNumber());

			// A disconnect signal skips encryption scheme selection and is sent as its own packet
			// type.
			if (command instanceof CommandDisconnectSignal) {
				Packet disconnectPacket = new DisconnectPackage((CommandDisconnectSignal) command);
				packetList.add(disconnectPacket);
			} else {
				if (cryptographerR3.getCryptoAlgorithm() == CryptoAlgorithm.CLEARTEXT) {
					payloadPacket.setEncryptionScheme(EncryptionScheme.ENCRYPTIONSCHEME_NONE);
				} else {
					// The factory maps the session's crypto algorithm to the scheme recorded in
					// the packet header, and a new one is built for each encrypted command.
					CryptographerR3Factory cryptographerR3Factory = new CryptographerR3Factory(
							new RandomNumberFactoryImpl());

					payloadPacket.setEncryptionScheme(cryptographerR3Factory.getR3EncryptionScheme(cryptographerR3.getCryptoAlgorithm()));

					// Handshake packets use the IV variant of AES
					if (command.getCommand() == CmdCommand.CMD_HANDSHAKE
							&& payloadPacket.getEncryptionScheme() == EncryptionScheme.ENCRYPTIONSCHEME_AES) {
						payloadPacket.setEncryptionScheme(EncryptionScheme.ENCRYPTIONSCHEME_AESIV);
					}
				}

				payloadPacket.addCommand(command);
				packetList.add(payloadPacket);
			}

			// Firmware download may require sending byte by byte
			if (command instanceof CommandDownloadFirmware && ((CommandDownloadFirmware) command).isSendPktb2b()) {
				for (Packet current : packetList) {
					byte[] value = current.toByteArray(cryptographerR3);

					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("TX: " + HexStringUtils.toHex(value));

					}
						// Each byte goes out as its own one-byte buffer, each followed by a flush,
						// so a 40-byte packet means 40 writes and 40 flushes.
						for (byte aValue : value) {
							IoBuffer buf = IoBuffer.allocate(1);
							buf.put(aValue);
							// flip sets the limit to the bytes just put and the position back to
							// zero; without it the buffer would show nothing left to write.
							buf.flip();

							out.write(buf);
							out.flush();
						}
					}
				}else{
					for (Packet current : packetList) {
						byte[] value = current.toByteArray(cryptographerR3);

						if(LOGGER.isDebugEnabled()){
							LOGGER.debug("TX: " + HexStringUtils.toHex(value));
						}

						// Reader hex logging happens only while one of the tunnel attributes or
						// the close-verification attribute is on the session.
						if(isTunnelOpen || isTunnelOpenCommand || session.containsAttribute("r3.session.hid.tunnel.close.verification")
								|| isTunnelOpen) {
								READERLOGGER.debug(HidFileUtil.logHexPacket(getPrintableAddress(session), session.getId(), " HID Reader TX: " + HexStringUtils.toHex(value).toUpperCase()));
						}

                        // The buffer is sized exactly to the serialized packet; auto-expand lets
                        // it grow if more bytes are ever put.
                        IoBuffer buf = IoBuffer.allocate(value.length).setAutoExpand(true);
                        buf.put(value);
                        buf.flip();

                        out.write(buf);
                        
                    }
                    // In this path all packets are written first and flushed once at the end.
                    out.flush();
                }
		} else if (message instanceof AsnCommand) {
			AsnCommand asnCommand = (AsnCommand) message;
			byte[] asnCommandAsByteArray = asnCommand.toByteArray();
			// ASN commands are logged at info level on every send, whatever the tunnel attributes
			// say.
			READERLOGGER.info(HidFileUtil.logHexPacket(getPrintableAddress(session), session.getId(), " HID Reader TX: " + HexStringUtils.toHex(asnCommandAsByteArray).toUpperCase()));
			IoBuffer buf = IoBuffer.allocate(asnCommandAsByteArray.length).setAutoExpand(true);
			buf.put(asnCommandAsByteArray);
			buf.flip();

			out.write(buf);
			out.flush();
		}
	}

    public void dispose(IoSession session) throws Exception {
	// No implementation needed
    }

    private Packet createNewPacket(int sequenceNumber) {
	Packet packet = new PacketImpl();
	packet.setAddress(1);
	packet.setPacketNumber(sequenceNumber);

	return packet;
    }

	/**
	 * Gives the remote IP in InetAddress.toString form for log lines, or null when the remote
	 * address is not an InetSocketAddress.
	 */
	private String getPrintableAddress(IoSession session){
		if(session.getRemoteAddress() instanceof InetSocketAddress){
			InetSocketAddress address = (InetSocketAddress) session.getRemoteAddress();
			return address.getAddress().toString();
		}
		return  null;
	}
}
