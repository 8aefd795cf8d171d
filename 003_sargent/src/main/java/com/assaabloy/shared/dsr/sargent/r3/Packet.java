package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.List;

/**
 * A DPAC2 R3 Command Packet for communicating with a device.
 */
public interface Packet {
    /**
     * Every marshalled packet starts with this byte, and PacketFactory rejects a buffer whose
     * first packet byte differs. 0xaa is above Byte.MAX_VALUE, so it is stored as the narrowed
     * signed byte. After it come address, packet number, length byte (total minus one), encryption
     * scheme, an IV for AESIV only, the commands, two CRC bytes and XLEN.
     */
    public static final byte SIGIL = ByteUtils.intToByte(0xaa);
    
    /**
     * Marshalls the packet to a binary packet for transmission to a device.
     * 
     * @param cryptographer a cryptographer to encrypt the packet when marshalling
     * @return a byte array with the binary encoded packet
     */
    public byte[] toByteArray(CryptographerR3 cryptographer);
    
    /**
     * Measures the length of the packet.
     * 
     * @return the length of the packet when marshalled
     */
    public int getPacketLength();
    
    /**
     * Gets the recipient address of the packet (either a mac address or the broadcast address).
     * 
     * @return the device address the packet is addressing
     */
    public int getAddress();
    
    /**
     * Sets the recipient address of the packet (either a mac address or the broadcast address).
     * 
     * @param address the device address the packet is addressing
     */
    
    public void setAddress(int address);
    
    /**
     * @return the encryption scheme the packet is encrypted with
     */
    public EncryptionScheme getEncryptionScheme();

    /**
     * Sets the encryption scheme the packet is encrypted with
     */    
    public void setEncryptionScheme(EncryptionScheme encryptionScheme);
    
    /**
     * @return a list of commands being sent with this packet.
     */
    public List<Command> getCommands();
    
    /**
     * Add a command to the packet
     * 
     * @param command the command to add to the packet 
     * @throws MalformedPacketException if the command cannot be added to the packet.
     */
    public void addCommand(Command command) throws MalformedPacketException;
    
    /**
     * Calculates the XLEN field of the packet, mostly a helper function for {@link #toByteArray(CryptographerR3)} 
     * @return the xlen field of the packet
     */
    public int getXLen(int ivLen);
    
    /**
     * Gets the packet number of the packet.
     * @return the packet number.
     */
    public int getPacketNumber();
    
    /**
     * Sets the packet number of the packet.
     */
    public void setPacketNumber(int packetNumber);
}
