package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.CRC16;

import java.util.ArrayList;
import java.util.List;

/**
 * A Factory class for checking binary packets and converting them into Packets and Commands
 *
 */
public final class PacketFactory {

    /**
     * Returned by getPacketEnd while the buffer does not yet hold the whole packet.
     */
    public static final int INCOMPLETE_PACKET = -1;

    private PacketFactory() {
        // Not used
    }

    /**
    * Get the end position of a packet (packet start plus packet length) or -1 if the incoming byte array does not contain a
    * complete packet.
    * Method does a sanity check of packet during the process.
    * @param btArry Byte array from which this packet is extracted.
    * @param packetStart the position where the packet starts
    * @return end of packet or INCOMPLETE_PACKET
    * @throws MalformedPacketException if we know incoming byte array does not contain a COMPLETE, VALID packet
    */
    public static int sanityCheck(final byte[] btArry, final int packetStart) throws MalformedPacketException {
        sanityCheckEncryptedPacket(btArry, packetStart);
        // The checks above already throw for short or undersized packets, so when they pass this
        // is packetStart plus the declared length.
        return getPacketEnd(btArry, packetStart);
    }
    
    public static int getPacketEnd(final byte[] inBuffer, final int packetStart) {
        if (inBuffer.length < packetStart + R3Constants.PACKET_INDEX_LENGTH + 1) {
            return INCOMPLETE_PACKET;
        }
        // The length byte holds total length minus one. The +1 is done in byte arithmetic, so 0xff
        // wraps to 0 and is rejected below.
        int packetLength = ByteUtils.unsignedByteToInt((byte) (inBuffer[packetStart + R3Constants.PACKET_INDEX_LENGTH] + 1));
        if (packetLength < R3Constants.PACKET_LENGTH_MIN) {
            return INCOMPLETE_PACKET;
        }
        return packetStart + packetLength;
    }

    /**
     * Checks only fields kept in clear. The CRC lies inside the encrypted region, so
     * sanityCheckDecryptedPacket checks it after decryption.
     */
    public static void sanityCheckEncryptedPacket(final byte[] btArry, final int packetStart) throws MalformedPacketException {
        // sanityCheck #1: SIGIL
        if (btArry[packetStart] != ByteUtils.intToByte(Packet.SIGIL)) {
            throw new MalformedPacketException("Packet doesn't init with sigil");
        }
        // sanityCheck #2 - length should at least be so long that we don't throw an exception
        if (packetStart + R3Constants.PACKET_INDEX_LENGTH >= btArry.length) {
            throw new MalformedPacketException("Incoming byte array is to short to be a full packet");
        }
        
        // sanityCheck #3 - is encryption scheme known?
        EncryptionScheme encScheme = EncryptionScheme.intToEnum(btArry[packetStart + R3Constants.PACKET_INDEX_CRYPT]);
        if (encScheme == null) {
            throw new MalformedPacketException("Packet encrypted with unknown encryption scheme");
        }
        
        // sanityCheck #4 - is btArry the whole packet?
        int packetLength = ByteUtils.unsignedByteToInt((byte) (btArry[packetStart + R3Constants.PACKET_INDEX_LENGTH] + 1));
        // Bytes after the packet end are allowed; only a short buffer is rejected.
        if (packetStart + packetLength > btArry.length) {
            throw new MalformedPacketException("Invalid packet length: not complete packet " + packetLength);
        }
        // sanityCheck #5 - is the packet long enough?
        if (packetLength < R3Constants.PACKET_LENGTH_MIN) {
            throw new MalformedPacketException("Invalid packet length " + btArry.length);
        }
        // sanityCheck #6 - verify xlen
        byte xlen = btArry[packetStart + packetLength - R3Constants.PACKET_LENGTH_XLEN];

        // XLEN, the last byte, must equal the length byte inverted: a 10-byte packet has length
        // byte 9 and XLEN 9 ^ 0xff = 0xf6.
        if (xlen != ByteUtils.intToByte(ByteUtils.intToByte(packetLength - R3Constants.PACKET_LENGTH_XLEN) ^ 0xff)) {
            throw new MalformedPacketException("Bad xlen");
        }
    }

    public static void sanityCheckDecryptedPacket(final byte[] btArry, final int packetStart) throws MalformedPacketException {
        // sanityCheck #1-#6 transplanted
        sanityCheck(btArry, packetStart);
        // sanityCheck #7 - CRC calc
        int packetLength = ByteUtils.unsignedByteToInt((byte) (btArry[packetStart + R3Constants.PACKET_INDEX_LENGTH] + 1));
        byte[] receivedCrc = new byte[2];
        // Note the the order of CRC in the packet is switched hi and low!
        receivedCrc[0] = btArry[packetStart + packetLength - R3Constants.PACKET_INDEX_NEGATIVE_CRCHI];
        receivedCrc[1] = btArry[packetStart + packetLength - R3Constants.PACKET_INDEX_NEGATIVE_CRCLO];

        // The CRC spans from the address byte to the last command byte, packetLength − 4 bytes:
        // indices 1–6 of a 10-byte packet.
        byte[] calculatedCrc = ByteUtils.intToByteArray(CRC16.CRC16CCITT(btArry, packetStart + 1, packetLength - R3Constants.PACKET_LENGTH_CRC - 2));
        if ((receivedCrc[0] != calculatedCrc[0]) || (receivedCrc[1] != calculatedCrc[1])) {
            throw new MalformedPacketException("Bad CRC 16");
        }
    }

    /**
     * Each command starts with its own total length. A zero or overrunning length throws
     * IllegalArgumentException, and an empty payload gives an empty list.
     */
    public static List<Command> unmarshallCommands(final byte[] payloadBuffer) {
        List<Command> commands = new ArrayList<Command>();
        int pos = 0;
        
        while (pos < payloadBuffer.length) {
            int commandLength = ByteUtils.unsignedByteToInt(payloadBuffer[pos]);
            if (commandLength <= 0 || commandLength > payloadBuffer.length - pos) {
                throw new IllegalArgumentException("Invalid command length " + commandLength + " at position " + pos);
            }
            byte[] commandBuffer = new byte[commandLength];
            System.arraycopy(payloadBuffer, pos, commandBuffer, 0, commandLength);
            
            Command command = CommandFactory.unmarshall(commandBuffer);
            // A manufacturing command is re-parsed from the whole payload and ends the loop.
            if (command.getCommand() == CmdCommand.CMD_MFGCOMMAND) {
                command = CommandFactory.unmarshallMfgCommand(payloadBuffer);
                commands.add(command);
                pos = payloadBuffer.length;
            } else {
                commands.add(command);
                pos += commandLength;
            }
        }
        return commands;
    }

    /**
     * Expects exactly one packet starting at index 0. The address byte is sign-extended, so values
     * from 0x80 up arrive negative.
     */
    public static Packet unmarshallPacket(final byte[] btArry, final CryptographerR3 oldCryptographer) 
            throws MalformedPacketException {
        Packet packet = new PacketImpl();
        packet.setAddress(btArry[R3Constants.PACKET_INDEX_ADDRESS]);
        packet.setPacketNumber(ByteUtils.unsignedByteToInt(btArry[R3Constants.PACKET_INDEX_PKTNO]));
        packet.setEncryptionScheme(EncryptionScheme.intToEnum(btArry[R3Constants.PACKET_INDEX_CRYPT]));
        if (packet.getEncryptionScheme() != EncryptionScheme.ENCRYPTIONSCHEME_NONE) {
            // The encrypted region covers the commands and CRC, up to but not including XLEN.
            int cryptedPayloadLen = btArry.length - R3Constants.PACKET_INDEX_PAYLOAD - R3Constants.PACKET_LENGTH_XLEN;
            byte[] encryptedBuffer = new byte[cryptedPayloadLen];
            System.arraycopy(btArry, R3Constants.PACKET_INDEX_PAYLOAD, encryptedBuffer, 0, cryptedPayloadLen);
            byte[] clearText;
            try {
                clearText = oldCryptographer.decrypt(encryptedBuffer, packet.getPacketNumber());
            } catch (Exception e) {
                throw new MalformedPacketException("Decryption of payload failed", e);
            }
            
            // Decrypts in place, overwriting the caller's array, so the CRC check below sees
            // plaintext.
            System.arraycopy(clearText, 0, btArry, R3Constants.PACKET_INDEX_PAYLOAD, cryptedPayloadLen);
        }
        sanityCheckDecryptedPacket(btArry, 0);
        packet.setEncryptionScheme(EncryptionScheme.intToEnum(btArry[R3Constants.PACKET_INDEX_CRYPT]));
        int payloadLenShort = btArry.length - (R3Constants.PACKET_INDEX_PAYLOAD) - R3Constants.PACKET_LENGTH_TRAILER;
        byte[] payloadBuffer = new byte[payloadLenShort];
        System.arraycopy(btArry, R3Constants.PACKET_INDEX_PAYLOAD, payloadBuffer, 0, payloadLenShort);
        List<Command> commandList = unmarshallCommands(payloadBuffer);
        for (Command command : commandList) {
            packet.addCommand(command);
        }
        return packet;
    }

}
