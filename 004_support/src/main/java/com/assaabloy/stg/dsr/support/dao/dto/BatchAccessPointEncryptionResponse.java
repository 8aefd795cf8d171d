/*
 * Mutable summary of a batch encryption change: the number of access points attempted, and one
 * response per access point that failed.
 */
package com.assaabloy.stg.dsr.support.dao.dto;

import java.util.List;

/**
 * Result of setting encryption on many access points: how many were tried and the ones that failed.
 */
public class BatchAccessPointEncryptionResponse {

	/**
	 * Counts every access point tried, both successes and failures.
	 */
	private int totalAccessPointsCount;
	/**
	 * Null until set, and holds only the failures, so its size can be below the total.
	 */
	private List<AccessPointEncryptionReponse> failedAccessPointResponseList;

	public int getTotalAccessPointsCount() {
		return totalAccessPointsCount;
	}

	public void setTotalAccessPointsCount(int totalAccessPointsCount) {
		this.totalAccessPointsCount = totalAccessPointsCount;
	}

	public List<AccessPointEncryptionReponse> getFailedAccessPointResponseList() {
		return failedAccessPointResponseList;
	}

	public void setFailedAccessPointResponseList(List<AccessPointEncryptionReponse> failedAccessPointResponseList) {
		this.failedAccessPointResponseList = failedAccessPointResponseList;
	}
}
