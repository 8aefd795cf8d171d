/*
 * Builds the system-configuration frame in one of two forms, chosen by constructor: an item with a
 * mode, or an item with a limit and a numeric value. toByteArray nests the payload twice. The item
 * bytes go inside a block headed by its own length and a zero byte. That block goes inside a frame
 * headed by the total length and the CMD_SYSTEMCONFIG ordinal. getLength rebuilds the whole frame
 * to measure it.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemMode;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import org.apache.commons.lang3.ArrayUtils;

public class CommandSetSystemConfig extends SimpleCommand {
	/**
	 * Set only by the limit constructor; it stays null in mode form.
	 */
	private SystemConfigItemLimit systemConfigItemLimit;
	private SystemConfigItem systemConfigItem;
	private SystemConfigItemMode systemConfigItemMode;
	/**
	 * Decimal text, parsed with Integer.parseInt only when the frame is built, so non-numeric or
	 * null text throws NumberFormatException then, not at construction.
	 */
	private String value;
	
	public SystemConfigItemLimit getSystemConfigItemLimit() {
		return systemConfigItemLimit;
	}

	private final int COMMAND_SYSTEM_CONFIG_LENGH = 8;
		
	public CommandSetSystemConfig(SystemConfigItem configItem, SystemConfigItemLimit systemConfigItemLimit, String value) {
		this.systemConfigItem = configItem;
		this.systemConfigItemLimit = systemConfigItemLimit;
		this.value = value;
	}
	
	public CommandSetSystemConfig(SystemConfigItem configItem, SystemConfigItemMode systemConfigItemMode) {
		this.systemConfigItem = configItem;
		this.systemConfigItemMode = systemConfigItemMode;
	}

	@Override
	public CmdCommand getCommand() {
		return CmdCommand.CMD_SYSTEMCONFIG;
	}

	@Override
	public byte[] toByteArray() {
		byte[] totalResult = null;
		byte[] command = null;
		byte[] configCommand = null;
		
		// Mode form gives [item, mode], so the inner block is 4 bytes and the frame 6. Limit form
		// gives 4 command bytes, so the block is 6 and the frame 8. A mode-form object given a
		// null mode takes the else branch with a null limit and throws NullPointerException.
		if(setMode()) {
			command = new byte[2];
			command[0] =  ByteUtils.intToByte(systemConfigItem.ordinal());
			command[1] =  ByteUtils.intToByte(systemConfigItemMode.ordinal());
		} else {
			command = new byte[4];
			command[0] =  ByteUtils.intToByte(systemConfigItem.ordinal());
			command[1] =  ByteUtils.intToByte(systemConfigItemLimit.ordinal());
			byte[]arr = ByteUtils.intToByteArray(Integer.parseInt(value));
			ArrayUtils.reverse(arr);
			// The reversed value bytes start at index 2 of a 4-byte array, so they must number two
			// or fewer or arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(arr, 0, command, 2, arr.length);
		}
		
		configCommand = new byte[2 + command.length];
		configCommand[0] = ByteUtils.intToByte(configCommand.length);
		configCommand[1] = ByteUtils.intToByte(0);
		System.arraycopy(command, 0, configCommand, 2, command.length);
		
		totalResult = new byte[2 + configCommand.length];
		totalResult[0] = ByteUtils.intToByte(totalResult.length);
		totalResult[1] = ByteUtils.intToByte(getCommand().ordinal());
		System.arraycopy(configCommand, 0, totalResult, 2, configCommand.length);
		
		return totalResult;
	}

	@Override
	public int getLength() {
		return toByteArray().length;
	}
	
	private boolean setMode() {
		return this.systemConfigItemMode!=null;
	}
	
	/**
	 * Prints the space-separated hex of ByteUtils.intToByteArray(65535) to standard output; it
	 * builds no command.
	 */
	public static void main(String[] args) {
		ByteUtils.intToByteArray(65);
		System.out.println(HexStringUtils.toHex(ByteUtils.intToByteArray(65535), " "));
	}

	public String getValue() {
		return value;
	}
	
	

}
