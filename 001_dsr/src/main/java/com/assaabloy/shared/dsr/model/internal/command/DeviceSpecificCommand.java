/*
 * Value object pairing a device specific command name with its payload.
 */
package com.assaabloy.shared.dsr.model.internal.command;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * A device specific command: its name (see DeviceSpecificCommandType) and payload.
 */
public class DeviceSpecificCommand extends ValueObject {

	private static final long serialVersionUID = -3202484963532335106L;

	/**
	 * A free string; nothing here checks it against a set of known names.
	 */
	private String commandName;
	private DeviceSpecificCommandPayload commandPayload;

	/**
	 * Leaves both the name and the payload null until the setters run.
	 */
	public DeviceSpecificCommand() {
	}

	/**
	 * Stores the payload by reference, so later changes to it show through this command.
	 */
	public DeviceSpecificCommand(String commandName, DeviceSpecificCommandPayload commandPayload) {
		this.commandName = commandName;
		this.commandPayload = commandPayload;
	}

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public DeviceSpecificCommandPayload getCommandPayload() {
		return commandPayload;
	}

	public void setCommandPayload(DeviceSpecificCommandPayload commandPayload) {
		this.commandPayload = commandPayload;
	}
}
