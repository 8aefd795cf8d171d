/*
 * Base for commands whose frame starts with a length byte and the command ordinal. The default
 * frame is only those two bytes, [2, ordinal], which matches getLength's 2. Subclasses that add
 * payload override both.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public abstract class SimpleCommand implements Command {

	/**
	 * Stays -1 until setSequenceNumber is called; no frame built here includes it.
	 */
	private int sequenceNumber = -1;

	@Override
	abstract public CmdCommand getCommand();

	@Override
	public int getLength() {
		return 2;
	}

	@Override
	public byte[] toByteArray() {
		return new byte[] { 2, ByteUtils.intToByte(getCommand().ordinal()) };
	}

	@Override
	public int getSequenceNumber() {
		return sequenceNumber;
	}

	@Override
	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Override
	public String toString() {
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
	}
}
