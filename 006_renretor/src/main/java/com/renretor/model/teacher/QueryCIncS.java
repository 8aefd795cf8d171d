/*
 * Query bean holding a teacher id, a class id and a list name string, all set through plain
 * accessors.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryCIncS extends BaseEntity {
	private long teacherId;
	private long classesId;
	/**
	 * listName has no default here, so it is null until set.
	 */
	private String listName;
	public long getClassesId() {
		return classesId;
	}
	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}	
	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public String getListName() {
		return listName;
	}
	public void setListName(String listName) {
		this.listName = listName;
	}
	

}
