package com.assaabloy.shared.dsr.modules;

/**
 * Marks the module object that creates and holds the door agents of connected doors.
 */
public interface DoorAgentFactory {
}
