/*
 * Request that looks up binding data by openid, user type and query type for a given uid.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 按openid查询绑定信息(2103)。
 */
public class QueryBind extends BaseEntity {
	private String openId;
	private int userType;
	private String queryType;

	/**
	 * This is the only constructor, so every instance starts with all four values. uid goes
	 * through the inherited setter because the field is private in BaseEntity.
	 */
	public QueryBind(long uid, String openId, int userType, String queryType) {
		setUid(uid);
		this.openId = openId;
		this.userType = userType;
		this.queryType = queryType;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
}
