package com.assaabloy.shared.dsr.modules;

/**
 * The host's handle on one connected door: its logs, runtime configuration and commands.
 */
public interface DoorAgent extends DoorLogs, DoorRuntimeConfiguration, DoorCommands {
}
