/*
 * Mutable summary of an access point search: the matched access points together with one counter
 * per lock status. Each counter is set independently through its setter and stays zero until set.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import com.assaabloy.stg.dsr.support.dao.dto.AccessPoint;
import java.util.List;

/**
 * Access points found by a search and the number of locks in each synchronisation status.
 */
public class AllAccessPointsAndStatusCount {

	/**
	 * Uses the data access layer's access point type, unlike the web service type held by
	 * AccessPointsAndStatusCount; it stays null until set.
	 */
	private List<AccessPoint> accessPointList;
	/**
	 * Set separately from the list, so nothing here keeps it equal to the list's size or to the
	 * sum of the status counters.
	 */
	private int lockCount;
	private int confirmedCount;
	private int synchronizedCount;
	private int pendingCount;
	private int outOfSyncCount;
	/**
	 * This counter and the internal one below it are stored apart from the general out of sync
	 * counter. Nothing here makes the general counter their sum, so callers must not derive one
	 * from the others.
	 */
	private int outOfSyncCommCount;
	private int outOfSyncInternalCount;
	private int unknownCount;
	private int clearedCount;
	private int disabledCount;
	/**
	 * Enabled and disabled are counted on their own; nothing in this class ties them to the
	 * synchronisation counters above.
	 */
	private int enabledCount;

	public List<AccessPoint> getAccessPointList() {
		return accessPointList;
	}

	public void setAccessPointList(List<AccessPoint> accessPointList) {
		this.accessPointList = accessPointList;
	}

	public int getLockCount() {
		return lockCount;
	}

	public void setLockCount(int lockCount) {
		this.lockCount = lockCount;
	}

	public int getConfirmedCount() {
		return confirmedCount;
	}

	public void setConfirmedCount(int confirmedCount) {
		this.confirmedCount = confirmedCount;
	}

	public int getSynchronizedCount() {
		return synchronizedCount;
	}

	public void setSynchronizedCount(int synchronizedCount) {
		this.synchronizedCount = synchronizedCount;
	}

	public int getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}

	public int getOutOfSyncCount() {
		return outOfSyncCount;
	}

	public void setOutOfSyncCount(int outOfSyncCount) {
		this.outOfSyncCount = outOfSyncCount;
	}

	public int getOutOfSyncCommCount() {
		return outOfSyncCommCount;
	}

	public void setOutOfSyncCommCount(int outOfSyncCommCount) {
		this.outOfSyncCommCount = outOfSyncCommCount;
	}

	public int getOutOfSyncInternalCount() {
		return outOfSyncInternalCount;
	}

	public void setOutOfSyncInternalCount(int outOfSyncInternalCount) {
		this.outOfSyncInternalCount = outOfSyncInternalCount;
	}

	public int getUnknownCount() {
		return unknownCount;
	}

	public void setUnknownCount(int unknownCount) {
		this.unknownCount = unknownCount;
	}

	public int getClearedCount() {
		return clearedCount;
	}

	public void setClearedCount(int clearedCount) {
		this.clearedCount = clearedCount;
	}

	public int getDisabledCount() {
		return disabledCount;
	}

	public void setDisabledCount(int disabledCount) {
		this.disabledCount = disabledCount;
	}

	public int getEnabledCount() {
		return enabledCount;
	}

	public void setEnabledCount(int enabledCount) {
		this.enabledCount = enabledCount;
	}
}
