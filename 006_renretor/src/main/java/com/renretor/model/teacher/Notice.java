/*
 * Class notice request with content, a start and end time as strings, and the teacher id, on top
 * of the inherited uid and apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 发布班级公告(1011)。
 */
public class Notice extends BaseEntity {
	private String content;
	private String startTime;
	private String endTime;
	/**
	 * A long like uid, and 0 until set.
	 */
	private long teacherId;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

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

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}
}
