/*
 * Value object naming one log value: a free-string name paired with a LogDataType.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * A named value of a log entry.
 */
public class LogData extends ValueObject {

	private static final long serialVersionUID = 4126406612207734391L;

	private String name;
	private LogDataType value;

	/**
	 * Both fields stay null until they are set.
	 */
	public LogData() {
	}

	/**
	 * Stores the value by reference; no copy is made.
	 */
	public LogData(String name, LogDataType value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public LogDataType getValue() {
		return value;
	}

	public void setValue(LogDataType value) {
		this.value = value;
	}
}
