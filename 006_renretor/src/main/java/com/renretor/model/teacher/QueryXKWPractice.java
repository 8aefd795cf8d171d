/*
 * Practice share query that holds a single class id besides the inherited uid and apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 同步练习分享查询(2457)。
 */
public class QueryXKWPractice extends BaseEntity {
	private long classesId;

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}
}
