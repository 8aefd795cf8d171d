/*
 * Common request fields: the user id and the request code, both 0 until set.
 */
package com.renretor.model;

/**
 * 发往3E服务器的请求基类：uid为当前用户，apiCode为MapiCode中的请求码。
 */
public class BaseEntity {
	private long uid;
	private int apiCode;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public int getApiCode() {
		return apiCode;
	}

	public void setApiCode(int apiCode) {
		this.apiCode = apiCode;
	}
}
