/*
 * Carries a list of ClassNotices as assignments. The setter keeps the given list by reference, and
 * the field is null until set.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

import java.util.List;

public class DeleWork extends BaseEntity {

	private List<ClassNotices> assignments;

	public List<ClassNotices> getAssignments() {
		return assignments;
	}

	public void setAssignments(List<ClassNotices> assignments) {
		this.assignments = assignments;
	}
}
