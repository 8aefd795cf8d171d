/*
 * Abstract holder for the credentials and options one messaging app needs. It has no logic;
 * Message reads appId, appKey and signType from it when it builds and signs a request.
 */
package com.renretor.model.msg;

/**
 * 短信/邮件应用配置：appId、appKey、签名方式(normal、md5、sha1)与短信模板。
 */
public abstract class AppConfig {
	private String appId;
	private String appKey;
	private String signType;
	private String messMUban;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getMessMUban() {
		return messMUban;
	}

	public void setMessMUban(String messMUban) {
		this.messMUban = messMUban;
	}
}
