/*
 * Rest states a caller passes to DoorRuntimeConfiguration.setDoorRestState.
 */
package com.assaabloy.shared.dsr.modules;

/**
 * The state a door returns to when no access is in progress.
 */
public enum DoorRestState {
	LOCKED, UNLOCKED
}
