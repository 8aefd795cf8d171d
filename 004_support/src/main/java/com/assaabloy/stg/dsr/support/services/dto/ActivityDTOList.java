/*
 * Mutable page of activity rows that also carries the total match count and a message, and exposes
 * its rows through the shared report list interface.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity rows of a report page and the total number of matching rows.
 */
public class ActivityDTOList implements IReportList {

	/**
	 * Starts as an empty list so the mapper can add rows directly. Replacing it through the setter
	 * also changes what getDTOList returns.
	 */
	private List<ActivityDTO> activityDTOs = new ArrayList<>();
	/**
	 * Total rows the search matched, which can exceed the size of this page's list.
	 */
	private int count;
	private String message;

	public List<ActivityDTO> getActivityDTOs() {
		return activityDTOs;
	}

	public void setActivityDTOs(List<ActivityDTO> activityDTOs) {
		this.activityDTOs = activityDTOs;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public List<ActivityDTO> getDTOList() {
		return activityDTOs;
	}
}
