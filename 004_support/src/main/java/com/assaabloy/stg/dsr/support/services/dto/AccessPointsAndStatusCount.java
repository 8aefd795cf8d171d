/*
 * Immutable holder that pairs a list of access points with a flag telling whether the search
 * matched more than the list carries, plus an optional status summary.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import java.util.List;

/**
 * Access points matching a search, whether more match than were returned, and the status counts when known.
 */
public class AccessPointsAndStatusCount {

	private final List<AccessPointDTO> accessPoints;
	private final boolean moreAvailable;
	/**
	 * Nothing here stops this from being null, so callers reading the counts should check it
	 * first.
	 */
	private final AllAccessPointsAndStatusCount statusCount;

	public AccessPointsAndStatusCount(List<AccessPointDTO> accessPoints, boolean moreAvailable, AllAccessPointsAndStatusCount statusCount) {
		this.accessPoints = accessPoints;
		this.moreAvailable = moreAvailable;
		this.statusCount = statusCount;
	}

	public List<AccessPointDTO> getAccessPoints() {
		return accessPoints;
	}

	public boolean isMoreAvailable() {
		return moreAvailable;
	}

	public AllAccessPointsAndStatusCount getStatusCount() {
		return statusCount;
	}
}
