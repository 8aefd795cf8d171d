/*
 * Enumerates the door states an access point can report.
 */
package com.assaabloy.shared.dsr.model.internal.accesspointattribute;

public enum AccessPointDoorState {
	NONE, OPEN, CLOSED, FORCED_OPEN, DOOR_HELD;
}
