/*
 * Bean for the four raw query values WeChat sends when it checks a server callback: signature,
 * timestamp, nonce and echo string. They are stored as strings, with no parsing or checks.
 */
package com.renretor.model.wechat;

/**
 * 微信服务器回调的校验参数。
 */
public class WeChat {
	private String signature;
	private String timestamp;
	private String nonce;
	private String echostr;

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNonce() {
		return nonce;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getEchostr() {
		return echostr;
	}

	public void setEchostr(String echostr) {
		this.echostr = echostr;
	}
}
