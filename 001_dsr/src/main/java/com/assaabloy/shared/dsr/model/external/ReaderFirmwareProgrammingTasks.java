/*
 * Holds a list of programming tasks that starts empty. The getter returns that same list, so
 * adding to it changes this object, and the setter replaces it, null included.
 */
package com.assaabloy.shared.dsr.model.external;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReaderFirmwareProgrammingTasks implements Serializable {

	public ReaderFirmwareProgrammingTasks() {
		firmwareProgrammingTasksName = new ArrayList<ReaderFirmwareProgrammingTask>();
	}

	/**
	 * The null initializer runs before the constructor body, which then assigns the empty list.
	 */
	private List<ReaderFirmwareProgrammingTask> firmwareProgrammingTasksName = null;

	public List<ReaderFirmwareProgrammingTask> getFirmwareProgrammingTasks() {
		return firmwareProgrammingTasksName;
	}

	public void setFirmwareProgrammingTasks(
			List<ReaderFirmwareProgrammingTask> firmwareProgrammingTasks) {
		this.firmwareProgrammingTasksName = firmwareProgrammingTasks;
	}

}
