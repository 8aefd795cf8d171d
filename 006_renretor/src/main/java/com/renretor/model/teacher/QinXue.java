/*
 * Holds a class id, user id, list type and time type string, with accessors and a readable
 * toString.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QinXue extends BaseEntity{
	private long classesId;
	private long userId;
	private int listType;
	/**
	 * A String, unlike the numeric fields, so it defaults to null instead of zero.
	 */
	private String timeType;

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}
	
	public String getTimeType() {
		return timeType;
	}

	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getListType() {
		return listType;
	}

	public void setListType(int listType) {
		this.listType = listType;
	}

	/**
	 * The output includes classesId, userId and listType but not timeType.
	 */
	@Override
	public String toString() {
		return "QinXue{" +
				"classesId=" + classesId +
				", userId=" + userId +
				", listType=" + listType +
				'}';
	}
}
