/*
 * A queued command's type and retry count; a new instance has a null command type and a retry
 * count of 0 until the setters run.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;

/**
 * A command still queued for an access point and how often it was retried.
 */
public class AccessPointCommands {

	private CommandType commandType;
	private int retryCount;

	public CommandType getCommandType() {
		return commandType;
	}

	public void setCommandType(CommandType commandType) {
		this.commandType = commandType;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
