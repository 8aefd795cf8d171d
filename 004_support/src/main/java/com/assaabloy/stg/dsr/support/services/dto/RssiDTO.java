/*
 * Mutable bean for one signal strength reading of an access point, holding its id, value and time.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.util.Date;

/**
 * One radio signal strength reading of an access point.
 */
public class RssiDTO {

	private String accesspointid;
	/**
	 * Boxed, so it can be null; unboxing it without a check throws a NullPointerException.
	 */
	private Integer rssiValue;
	/**
	 * Kept as a Date rather than display text, unlike the timestamps of the report rows.
	 */
	private Date timeStamp;

	public String getAccesspointid() {
		return accesspointid;
	}

	public void setAccesspointid(String accesspointid) {
		this.accesspointid = accesspointid;
	}

	public Integer getRssiValue() {
		return rssiValue;
	}

	public void setRssiValue(Integer rssiValue) {
		this.rssiValue = rssiValue;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
}
