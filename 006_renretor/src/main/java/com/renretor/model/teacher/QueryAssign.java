/*
 * Assignment request carrying the assignment id, a query type string and an end time, along with
 * the inherited uid and apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 作业查询(2039)与作业延期(39)请求；延期时endTime为新的截止时间。
 */
public class QueryAssign extends BaseEntity {
	private int assignmentId;
	private String queryType;
	/**
	 * Stays null unless set.
	 */
	private String endTime;

	public int getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(int assignmentId) {
		this.assignmentId = assignmentId;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
