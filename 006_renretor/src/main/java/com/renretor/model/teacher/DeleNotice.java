/*
 * Carries a list of ClassNotices as classMessages. The setter keeps the given list reference, and
 * the getter returns null until it is set.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

import java.util.List;

public class DeleNotice extends BaseEntity {

	private List<ClassNotices> classMessages;

	public List<ClassNotices> getClassMessages() {
		return classMessages;
	}

	public void setClassMessages(List<ClassNotices> classMessages) {
		this.classMessages = classMessages;
	}
}
