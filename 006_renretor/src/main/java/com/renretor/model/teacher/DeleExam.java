/*
 * Request holding an exam's id together with its title, description, time window, type flags,
 * teacher, papers and status, plus the inherited uid and apiCode. It only stores values and checks
 * none of them.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 终止考试/练习(83，听力151)。
 */
public class DeleExam extends BaseEntity {
	private int examId;
	private String title;
	private String description;
	/**
	 * Start and end times are plain strings; no format, and no ordering between them, is enforced
	 * here.
	 */
	private String startTime;
	private String endTime;
	private int type;
	/**
	 * isOral and isRecommend are ints, not booleans, so any integer is accepted and an unset one
	 * is 0.
	 */
	private int isOral;
	private long teacherId;
	/**
	 * examPapers is a single string; this class does not split or parse it.
	 */
	private String examPapers;
	/**
	 * This is the only boxed field: hearPaperId can stay null when unset, while every primitive
	 * field defaults to 0.
	 */
	private Integer hearPaperId;
	private int isRecommend;
	private int status;

	public int getExamId() {
		return examId;
	}

	public void setExamId(int examId) {
		this.examId = examId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIsOral() {
		return isOral;
	}

	public void setIsOral(int isOral) {
		this.isOral = isOral;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public String getExamPapers() {
		return examPapers;
	}

	public void setExamPapers(String examPapers) {
		this.examPapers = examPapers;
	}

	public Integer getHearPaperId() {
		return hearPaperId;
	}

	public void setHearPaperId(Integer hearPaperId) {
		this.hearPaperId = hearPaperId;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
