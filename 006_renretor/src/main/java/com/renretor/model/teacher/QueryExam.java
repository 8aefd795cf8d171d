/*
 * Extends QueryWork with an exam id and an end time string, both unset until given.
 */
package com.renretor.model.teacher;

/**
 * 考试、练习查询与考试延期(1223)请求；延期时endTime为新的截止时间。
 */
public class QueryExam extends QueryWork {
	private int examId;
	private String endTime;

	public int getExamId() {
		return examId;
	}

	public void setExamId(int examId) {
		this.examId = examId;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
