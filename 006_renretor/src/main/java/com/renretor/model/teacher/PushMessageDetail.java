/*
 * Request bean for a push message. It holds a push type string and the ids of the class,
 * assignment, class message, exam and teacher, plus an oral flag, each with plain accessors.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class PushMessageDetail extends BaseEntity{
	
	
	
	private String pushType;
	/**
	 * The class id is a long, while the assignment, class message and exam ids below are ints;
	 * primitive fields default to zero when unset.
	 */
	private long classesid;
	private int assignmentid;
	private int classmessageid;
	private int examId;
	private int isOral;
	/**
	 * Unlike the primitive ids, teacherId is a boxed Long, so it stays null until set and unboxing
	 * it into a long would throw.
	 */
	private Long teacherId;
	public Long getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}
	public int getExamId() {
		return examId;
	}
	public void setExamId(int examId) {
		this.examId = examId;
	}
	public int getIsOral() {
		return isOral;
	}
	public void setIsOral(int isOral) {
		this.isOral = isOral;
	}
	public int getClassmessageid() {
		return classmessageid;
	}
	public void setClassmessageid(int classmessageid) {
		this.classmessageid = classmessageid;
	}
	public String getPushType() {
		return pushType;
	}
	public void setPushType(String pushType) {
		this.pushType = pushType;
	}
	public long getClassesid() {
		return classesid;
	}
	public void setClassesid(long classesid) {
		this.classesid = classesid;
	}
	public int getAssignmentid() {
		return assignmentid;
	}
	public void setAssignmentid(int assignmentid) {
		this.assignmentid = assignmentid;
	}

}
