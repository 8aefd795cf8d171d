/*
 * Request that binds a WeChat openid to an account. It carries the login number, password, phone
 * number, openid and user type on top of the inherited uid and apiCode, and only holds values.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

/**
 * 微信openid绑定账号(103)。
 */
public class BindAcc extends BaseEntity {
	private String loginNo;
	private String password;
	private String cellphone;
	private String openId;
	/**
	 * The field is primitive, so an unset user type is sent as 0.
	 */
	private int userType;

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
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
}
