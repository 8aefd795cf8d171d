/*
 * Wraps a single disconnect-signal command as a Packet whose bytes are exactly the command's own
 * bytes, with no encryption or added framing. The address starts at 1 and the packet number starts
 * at the command's sequence number, and both can be changed. Getters for the command list and
 * encryption scheme return null. addCommand and setEncryptionScheme discard their argument, and
 * getXLen always returns 0.
 */
package com.assaabloy.shared.dsr.sargent.mina.encoding;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.r3.MalformedPacketException;
import com.assaabloy.shared.dsr.sargent.r3.Packet;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDisconnectSignal;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;

import java.util.List;

public class DisconnectPackage implements Packet {

	private CommandDisconnectSignal command;

	private int address;

	private int packetNumber;

	public DisconnectPackage(CommandDisconnectSignal command) {
		this.command = command;
		this.address = 1;
		this.packetNumber = command.getSequenceNumber();
	}

	@Override
	public byte[] toByteArray(CryptographerR3 cryptographer) {

		byte[] buffer = null;
		buffer = command.toByteArray();
		return buffer;
	}

	@Override
	public int getPacketLength() {

		// The packet length is the command's own length, since no header or padding is added.
		return command.getLength();
	}

	@Override
	public int getAddress() {

		return address;
	}

	@Override
	public void setAddress(int address) {

		this.address = address;
	}

	@Override
	public EncryptionScheme getEncryptionScheme() {

		return null;
	}

	@Override
	public void setEncryptionScheme(EncryptionScheme encryptionScheme) {


	}

	@Override
	public List<Command> getCommands() {

		return null;
	}

	@Override
	public void addCommand(Command command) throws MalformedPacketException {

	}

	@Override
	public int getXLen(int ivLength) {

		return 0;
	}

	@Override
	public int getPacketNumber() {
		return packetNumber;
	}

	@Override
	public void setPacketNumber(int packetNumber) {
		this.packetNumber = packetNumber;

	}

}
