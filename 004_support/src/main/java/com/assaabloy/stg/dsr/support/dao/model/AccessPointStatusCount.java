/*
 * Immutable pair of a synchronisation status and the number of access points in it, built from one
 * grouped count row.
 */
package com.assaabloy.stg.dsr.support.dao.model;

/**
 * How many access points are in one synchronisation status.
 */
public class AccessPointStatusCount {

	/**
	 * UNKNOWN when it counts access points whose status is null.
	 */
	private final String lockStatus;
	private final int count;

	public AccessPointStatusCount(String lockStatus, int count) {
		this.lockStatus = lockStatus;
		this.count = count;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public int getCount() {
		return count;
	}
}
