/*
 * Plain holder for the values a page needs to configure the WeChat JS-SDK: app id, page url,
 * ticket, nonce, timestamp and signature, all as strings. It computes nothing; the signature and
 * the values it covers are all set from outside.
 */
package com.renretor.model.page;

/**
 * 微信JS-SDK config所需参数。
 */
public class JsSignUtil {
	private String appId;
	private String url;
	private String jsapi_ticket;
	private String nonceStr;
	private String timestamp;
	private String signature;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * The underscore in the field name carries into the getter and setter, so the bean property is
	 * named jsapi_ticket.
	 */
	public String getJsapi_ticket() {
		return jsapi_ticket;
	}

	public void setJsapi_ticket(String jsapi_ticket) {
		this.jsapi_ticket = jsapi_ticket;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
