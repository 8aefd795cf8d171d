package com.assaabloy.shared.dsr.modules;

/**
 * Marks the module object that creates and holds the controller agents of connected doors.
 */
public interface ControllerAgentFactory {
}
