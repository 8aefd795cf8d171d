/*
 * Mutable page of battery rows with the total match count and a message, shared by both the
 * battery report and the battery log calls.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery rows of a report page and the total number of matching rows.
 */
public class BatteryDTOList implements IReportList {

	/**
	 * Starts empty so the mapper can append rows; an empty list with count zero is what a null web
	 * service answer produces.
	 */
	private List<BatteryDTO> batteryDTOs = new ArrayList<>();
	private int count;
	private String message;

	public List<BatteryDTO> getBatteryDTOs() {
		return batteryDTOs;
	}

	public void setBatteryDTOs(List<BatteryDTO> batteryDTOs) {
		this.batteryDTOs = batteryDTOs;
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
	public List<BatteryDTO> getDTOList() {
		return batteryDTOs;
	}
}
