package com.assaabloy.shared.dsr.modules;

/**
 * The module object that creates and holds the controller agents of connected doors.
 */
public interface ControllerAgentFactory {

	/**
	 * The controller agent of a connected door, or null.
	 */
	ControllerAgent getControllerAgent(String accessPointId);
}
