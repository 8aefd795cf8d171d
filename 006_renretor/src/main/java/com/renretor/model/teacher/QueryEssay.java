/*
 * Essay share query that carries one class id besides the inherited uid and apiCode.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 作文分享查询(2459)。
 */
public class QueryEssay extends BaseEntity {
	private long classesId;

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}
}
