/*
 * Request that assigns an exam or practice with a title, description, time window, exam type and
 * teacher. The papers are held twice: as the raw examPapers string and as the exams JSONArray.
 */
package com.renretor.model.teacher;

import com.alibaba.fastjson.JSONArray;
import com.renretor.model.BaseEntity;

/**
 * 布置考试/练习(1183听说，1761读写)；exams由examPapers解析而来。
 */
public class SubExam extends BaseEntity {
	private String title;
	private String description;
	private String startTime;
	private String endTime;
	/**
	 * Nothing here links examPapers to exams. Each setter works on its own, so the caller must
	 * keep the two in step.
	 */
	private String examPapers;
	private String examType;
	/**
	 * type is an int and examType is a string; both are stored as given.
	 */
	private int type;
	private JSONArray exams;
	private long teacherId;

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

	public String getExamPapers() {
		return examPapers;
	}

	public void setExamPapers(String examPapers) {
		this.examPapers = examPapers;
	}

	public String getExamType() {
		return examType;
	}

	public void setExamType(String examType) {
		this.examType = examType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public JSONArray getExams() {
		return exams;
	}

	public void setExams(JSONArray exams) {
		this.exams = exams;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}
}
