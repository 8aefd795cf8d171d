/*
 * Holds only an id; an unset id reads as 0.
 */
package com.renretor.model.teacher;

/**
 * 作业、公告等的编号。
 */
public class ClassNotices {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
