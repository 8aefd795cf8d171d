package com.assaabloy.shared.dsr.modules;

/**
 * The module object that creates and holds the door agents of connected doors.
 */
public interface DoorAgentFactory {

	/**
	 * The agent of a connected door, or null.
	 */
	DoorAgent getDoorAgent(String accessPointId);
}
