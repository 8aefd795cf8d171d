/*
 * Request for content to push within a time window. The start, end and push type are all free
 * strings and are not checked here.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 查询时间段内需推送的内容(1091)。
 */
public class PushQueryMessage extends BaseEntity {
	private String startTime;
	private String endTime;
	/**
	 * A string rather than a number, so any text value is passed through.
	 */
	private String pushType;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPushType() {
		return pushType;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}
}
