/*
 * Value object naming one alarm log value: a free-string name paired with an AlarmLogDataType.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * A named value of a log entry.
 */
public class AlarmLogData extends ValueObject {

	private static final long serialVersionUID = -7442733905377913180L;

	private String name;
	private AlarmLogDataType value;

	/**
	 * Both fields stay null until they are set.
	 */
	public AlarmLogData() {
	}

	/**
	 * Stores the value by reference, not as a copy.
	 */
	public AlarmLogData(String name, AlarmLogDataType value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AlarmLogDataType getValue() {
		return value;
	}

	public void setValue(AlarmLogDataType value) {
		this.value = value;
	}
}
