/*
 * Holds one class identifier as a mutable long that defaults to zero.
 */
package com.renretor.model.teacher;

public class Classes {
	private long classesId;

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}
	
	
}
