/*
 * Holds an access token with its lifetime in seconds and the moment this object was made.
 */
package com.renretor.model.wechat;

/**
 * 微信接口调用凭证access_token。
 */
public class AccessToken {
	private String token;
	// 凭证有效时间，单位：秒
	private int expiresIn;
	// 获取凭证的时间，毫秒
	private long createTime = System.currentTimeMillis();

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	/**
	 * 提前60秒视为过期，留出刷新时间。
	 */
	public boolean isExpired() {
		// With expiresIn 7200, the token counts as expired once more than 7,140,000 ms have passed
		// since construction. An unset expiresIn of 0 gives a negative limit, so such a token is
		// expired at once.
		return token == null || System.currentTimeMillis() - createTime > (expiresIn - 60) * 1000L;
	}
}
