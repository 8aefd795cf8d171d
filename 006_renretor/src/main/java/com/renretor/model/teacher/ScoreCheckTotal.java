/*
 * Check request for a class over a time window. The items to check are listed as ClassNotices
 * objects, each carrying only an id.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;
import java.util.List;

/**
 * 作业检查请求(1063/2473)。
 */
public class ScoreCheckTotal extends BaseEntity {
	/**
	 * Stays null until set. The setter stores the caller's list itself, so later changes to that
	 * list show through.
	 */
	private List<ClassNotices> ids;
	private long classesId;
	private String startTime;
	private String endTime;

	public List<ClassNotices> getIds() {
		return ids;
	}

	public void setIds(List<ClassNotices> ids) {
		this.ids = ids;
	}

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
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
}
