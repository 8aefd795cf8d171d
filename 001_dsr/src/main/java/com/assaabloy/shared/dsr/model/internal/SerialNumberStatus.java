package com.assaabloy.shared.dsr.model.internal;

/**
 * The status of serial number of the device. Will tell if it is synchronized, received but not yet
 * synchronized or should be cleared out.
 */
public enum SerialNumberStatus {
    /**
     * A separate type from SynchronizationStatus, so equal names never compare equal across them.
     */
    SYNCHRONIZED,
	PENDING,
	CLEARED
}
