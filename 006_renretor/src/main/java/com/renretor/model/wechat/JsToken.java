/*
 * Holds a jsapi ticket, its lifetime in seconds and its creation time. The creation time is taken
 * when the object is constructed, not when the ticket is set.
 */
package com.renretor.model.wechat;

/**
 * 微信JS-SDK的jsapi_ticket。
 */
public class JsToken {
	private String ticket;
	// 有效时间，单位：秒
	private int expiresIn;
	private long createTime = System.currentTimeMillis();

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	/**
	 * 提前60秒视为过期。
	 */
	public boolean isExpired() {
		// A missing ticket is always expired; otherwise the limit is expiresIn minus 60 seconds,
		// converted to milliseconds.
		return ticket == null || System.currentTimeMillis() - createTime > (expiresIn - 60) * 1000L;
	}
}
