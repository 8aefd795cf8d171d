/*
 * Training assignment request with content, a start time, upload type entries, an int array and
 * the teacher id, on top of the inherited uid and apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;
import java.util.List;

/**
 * 布置训练(1017)。
 */
public class SubWork extends BaseEntity {
	private String content;
	private String startTime;
	private List<WachatUploadTypes> wachatUploadTypes;
	/**
	 * The getter and setter pass the array reference straight through, so changes made by either
	 * side are seen by the other.
	 */
	private int[] pointcasetypes;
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

	public List<WachatUploadTypes> getWachatUploadTypes() {
		return wachatUploadTypes;
	}

	public void setWachatUploadTypes(List<WachatUploadTypes> wachatUploadTypes) {
		this.wachatUploadTypes = wachatUploadTypes;
	}

	public int[] getPointcasetypes() {
		return pointcasetypes;
	}

	public void setPointcasetypes(int[] pointcasetypes) {
		this.pointcasetypes = pointcasetypes;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}
}
