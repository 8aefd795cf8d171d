package com.assaabloy.shared.dsr.model.internal;

/**
 * The status of the device. Will tell if it is synchronized, received but not yet
 * synchronized or should be cleared out.
 */
public enum SynchronizationStatus {
    /**
     * SynchronizationStatusVerifier bypasses its memory map for UNKNOWN, DISABLED and the
     * OUT_OF_SYNC states.
     */
    SYNCHRONIZED,
	PENDING,
	OUT_OF_SYNC,
	OUT_OF_SYNC_INTERNAL,
	OUT_OF_SYNC_COMM,
	ENABLED,
	DISABLED,
	CLEARED,
	UNKNOWN
}
