/*
 * Builds the wire bytes of an outgoing R3 packet from an address, a packet number, an encryption
 * scheme and an ordered command list. toByteArray writes a five-byte header, an optional IV, the
 * commands, a two-byte CRC and a final XLEN byte, then encrypts the command and CRC bytes in
 * place. getPacketLength and getXLen are derived from the same command list, so commands must all
 * be added before marshalling.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.modules.crypto.EncryptionException;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.CRC16;

import java.util.ArrayList;
import java.util.List;

public class PacketImpl implements Packet {
    
    private int address;
    /**
     * Defaults to NONE, so a new packet carries no IV unless set to AESIV.
     */
    private EncryptionScheme encryptionScheme = EncryptionScheme.ENCRYPTIONSCHEME_NONE;
    private int packetNumber;
    private final List<Command> commands = new ArrayList<Command>();

    @Override
    public byte[] toByteArray(final CryptographerR3 cryptographer) {
        byte iv[] = new byte[0];
        if (encryptionScheme == EncryptionScheme.ENCRYPTIONSCHEME_AESIV) {
            iv = cryptographer.getIv();
        }
        
        // Buffer size is packet length plus IV plus one: for one 4-byte command and no IV, 4 + 7 +
        // 1 = 12 bytes.
        byte[] fullPacket = new byte[getPacketLength() + iv.length + 1];
        
        int pos = 0;
        fullPacket[pos++] = SIGIL;
        fullPacket[pos++] = ByteUtils.intToByte(getAddress());
        fullPacket[pos++] = ByteUtils.intToByte(getPacketNumber());
        // The length byte holds the total size minus one (11 in that example), which PacketFactory
        // adds back when reading.
        fullPacket[pos++] = ByteUtils.intToByte(getPacketLength() + iv.length);
        // The scheme is sent as its enum ordinal, so reordering EncryptionScheme constants changes
        // the wire value.
        fullPacket[pos++] = ByteUtils.intToByte(getEncryptionScheme().ordinal());
        
        if (iv.length > 0) {
            System.arraycopy(cryptographer.getIv(), 0, fullPacket, pos, cryptographer.getIv().length);
            pos += iv.length;
        }
        for (Command command : commands) {
            byte[] commandBuffer = command.toByteArray();
            System.arraycopy(commandBuffer, 0, fullPacket, pos, commandBuffer.length);
            pos += commandBuffer.length;
        }
        
        // The CRC is called with start 1 and count pos - 1, leaving the sigil out and covering the
        // rest of the header, the IV and the commands.
        byte[] calculatedCrc = ByteUtils.intToByteArray(CRC16.CRC16CCITT(fullPacket, 1, pos - 1));

        // Note the the order of CRC in the packet is switched hi and low!
        fullPacket[pos++] = calculatedCrc[1];
        fullPacket[pos++] = calculatedCrc[0];
        
        
        // The encrypted region is the commands plus CRC, skipping header, IV and XLEN: 12 - 5 - 1
        // - 0 = 6 bytes in the example.
        int cryptedPayloadLen = fullPacket.length - R3Constants.PACKET_INDEX_PAYLOAD - R3Constants.PACKET_LENGTH_XLEN - iv.length;
        byte[] decryptedBuffer = new byte[cryptedPayloadLen];
        
        System.arraycopy(fullPacket, R3Constants.PACKET_INDEX_PAYLOAD + iv.length, decryptedBuffer, 0, cryptedPayloadLen);
        byte[] encryptedBuffer;
        try {
            // encrypt is called whatever the scheme, so a cryptographer is required even for NONE,
            // and its output must be at least cryptedPayloadLen bytes.
            encryptedBuffer = cryptographer.encrypt(decryptedBuffer, this.getPacketNumber());
        } catch (Exception e) {
            throw new EncryptionException("Encryption of payload failed", e);
        }
        
        System.arraycopy(encryptedBuffer, 0, fullPacket, R3Constants.PACKET_INDEX_PAYLOAD + iv.length, cryptedPayloadLen);
        
        // XLEN is written after encryption so it stays in clear; it is the length byte XOR 0xff,
        // 11 ^ 0xff = 0xF4 in the example.
        fullPacket[pos] = ByteUtils.intToByte(getXLen(iv.length));
        return fullPacket;
    }
    
    @Override
    public int getPacketLength() {
        // Header 5 plus trailer 3 minus XLEN gives commands + 7, the marshalled size without IV
        // and without the XLEN byte.
        return getCommandsLength() + R3Constants.PACKET_LENGTH_HEADER + R3Constants.PACKET_LENGTH_TRAILER - R3Constants.PACKET_LENGTH_XLEN;
    }

    private int getCommandsLength() {
        int commandsLength = 0;
        for (Command command : commands) {
            // The buffer is sized from this sum, so each command's getLength must equal its
            // toByteArray size.
            commandsLength += command.getLength();
        }
        return commandsLength;
    }

    @Override
    public int getAddress() {
        return address;
    }
    
    @Override
    public void setAddress(final int address) {
        this.address = address;
    }
    
    @Override
    public EncryptionScheme getEncryptionScheme() {
        return encryptionScheme;
    }
    
    @Override
    public void setEncryptionScheme(final EncryptionScheme encryptionScheme) {
        this.encryptionScheme = encryptionScheme;
    }

    /**
     * @return the list of commands which are in the packet at the moment.
     */
    @Override
    public List<Command> getCommands() {
        // Returns the live list, so changes made through it alter what gets marshalled.
        return commands;
    }
    
    @Override
    public void addCommand(final Command command) throws MalformedPacketException {
        // Appends with no length or duplicate check; nothing here throws the declared exception.
        commands.add(command);
    }
    
    @Override
    public int getXLen(final int ivLength) {
        return (getPacketLength() + ivLength) ^ 0xff;
    }
    
    @Override
    public int getPacketNumber() {
        return packetNumber;
    }
    
    @Override
    public void setPacketNumber(final int packetNumber) {
        this.packetNumber = packetNumber;
    }
}
