/*
 * Builds a template message by writing to, project and vars into the inherited requestData map;
 * xsend then hands that map to a freshly made Message sender.
 */
package com.renretor.model.msg;

import com.alibaba.fastjson.JSONObject;

/**
 * 模板短信：收件号码、模板(project)与模板变量。
 */
public class MESSAGEXsend extends SenderWapper {
	private final AppConfig config;
	private final JSONObject vars = new JSONObject();

	public MESSAGEXsend(AppConfig config) {
		this.config = config;
	}

	/**
	 * 可多次调用，号码以逗号分隔。
	 */
	public void addTo(String address) {
		Object to = requestData.get("to");
		// The first call stores the address and later calls append to it, so adding a and then b
		// gives a,b.
		requestData.put("to", to == null ? address : to + "," + address);
	}

	public void setProject(String project) {
		requestData.put("project", project);
	}

	public void addVar(String key, String val) {
		vars.put(key, val);
		// The whole vars object is serialized again on each call, so the stored string always
		// holds every variable added so far.
		requestData.put("vars", vars.toJSONString());
	}

	@Override
	public ISender getSender() {
		return new Message(config);
	}

	/**
	 * 返回短信平台的JSON应答（status、msg等），网络失败返回null。
	 */
	public String xsend() {
		return getSender().xsend(requestData);
	}
}
