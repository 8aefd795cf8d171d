/*
 * Request bean for an assignment comment. It carries the comment and assignment ids, the teacher,
 * a target kind plus target id, and a voice reference, voice length and description; the query
 * type string is stored with them.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryAssignComm extends BaseEntity{
	/**
	 * Starts explicitly at 0, the same value an int field would have by default.
	 */
	private int assignCommId = 0;
	private String queryType;
	private long teacherId;
	private int assignmentId;
	/**
	 * toObject is an int kind code and objectId a long id; the two are set separately, and nothing
	 * here checks that they match.
	 */
	private int toObject;
	private long objectId;
	/**
	 * voice and description are Strings and stay null until set.
	 */
	private String voice;
	private String description;
	/**
	 * An int count paired with voice, defaulting to zero.
	 */
	private int voiceLen;



	public int getVoiceLen() {
		return voiceLen;
	}

	public void setVoiceLen(int voiceLen) {
		this.voiceLen = voiceLen;
	}

	public int getAssignCommId() {
		return assignCommId;
	}

	public void setAssignCommId(int assignCommId) {
		this.assignCommId = assignCommId;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public int getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(int assignmentId) {
		this.assignmentId = assignmentId;
	}

	public int getToObject() {
		return toObject;
	}

	public void setToObject(int toObject) {
		this.toObject = toObject;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
