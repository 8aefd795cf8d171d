/*
 * Page result made of a success flag, a message and a payload. A new instance reports failure with
 * an empty message and a null payload until these are set.
 */
package com.renretor.model.page;

import com.alibaba.fastjson.JSON;

/**
 * 返回页面的JSON结果。
 */
public class Json {
	private boolean success = false;
	private String msg = "";
	private Object obj = null;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	@Override
	public String toString() {
		// Serializes through the getters, which gives success, msg and obj keys.
		return JSON.toJSONString(this);
	}
}
