/*
 * Score total request for a time window given as start and end strings, plus the inherited uid and
 * apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 成绩统计请求(1057/2399)。
 */
public class ScoreTotal extends BaseEntity {
	private String startTime;
	private String endTime;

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
}
