/*
 * Mutable, serializable row bean for one battery reading, kept as strings copied unchanged from
 * the web service result.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * One battery reading in display form, as the battery reports list it.
 */
public class BatteryDTO extends GenericDTO {

	private static final long serialVersionUID = 1L;

	private String description;
	private String accesspointid;
	/**
	 * Kept as text exactly as received, so any numeric comparison needs parsing first.
	 */
	private String voltage;
	/**
	 * Copied straight from the web service row, without the date formatting that activity rows
	 * get.
	 */
	private String timeStamp;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAccesspointid() {
		return accesspointid;
	}

	public void setAccesspointid(String accesspointid) {
		this.accesspointid = accesspointid;
	}

	public String getVoltage() {
		return voltage;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
