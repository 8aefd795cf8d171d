/*
 * Returns an upload policy: PolicyUtil's JSON string is parsed and wrapped in the standard Json
 * reply, with success always set to true.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.Json;
import com.renretor.util.PolicyUtil;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

@Controller("OSSAction")
@Scope("prototype")
public class OSSAction extends BaseAction {

	private static final long serialVersionUID = 1L;

	public void getOSSPolicy() {
		Json j = new Json();
		String reMsg = PolicyUtil.getPostPolicy();
		JSONObject result = JSON.parseObject(reMsg);
		j.setSuccess(true);
		j.setObj(result);
		super.writeJson(j);
	}
}
