/*
 * Enumerates the lock states an access point can be in.
 */
package com.assaabloy.shared.dsr.model.internal.accesspointattribute;

public enum AccessPointLockState {
	NORMAL, PASSAGE, BOLT_THROWN, RXHELD, LOCKDOWN;
}
