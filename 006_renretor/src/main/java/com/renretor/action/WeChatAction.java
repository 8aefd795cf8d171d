/*
 * Answers the WeChat server callback and gives the front end the configured WeChat settings.
 * Struts fills the signature, timestamp, nonce and echostr parameters into the WeChat model
 * through ModelDriven, and execute checks the signature first. A GET sends echostr back to confirm
 * the endpoint. A POST reads the raw body, passes it to WeChatCoreService.processRequest and
 * writes the reply. A failed check writes a fixed thank-you text instead. getPropertis returns the
 * appId and DNS entries as JSON to a session that has a uid.
 */
package com.renretor.action;

import com.alibaba.fastjson.JSONObject;
import com.renretor.model.page.Json;
import com.renretor.model.wechat.WeChat;
import com.renretor.service.WeChatCoreService;
import com.renretor.util.OprerationProperties;
import com.renretor.util.wechat.MessageUtil;
import com.renretor.util.wechat.WeChatSignUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts2.ModelDriven;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.springframework.beans.factory.annotation.Autowired;

@ParentPackage("default")
@Namespace("/")
@Action("weChatAction")
public class WeChatAction extends BaseAction implements
		ModelDriven<WeChat> {

	private static final Logger logger = LogManager.getLogger(WeChatAction.class);

	/**
	 * Created up front because getModel hands this instance to Struts, which copies the request
	 * parameters onto it before execute runs.
	 */
	private WeChat weChat = new WeChat();

	private WeChatCoreService weChatCoreService;

	public WeChatCoreService getWeChatCoreService() {
		return weChatCoreService;
	}

	@Autowired
	public void setWeChatCoreService(WeChatCoreService weChatCoreService) {
		this.weChatCoreService = weChatCoreService;
	}

	public String execute() {
		String reMessage = "感谢您使用3e口语";
		try {
			if (WeChatSignUtil.checkSignature(weChat.getSignature(), weChat.getTimestamp(), weChat.getNonce())) {
				String getMethod = ServletActionContext.getRequest().getMethod();
				if (getMethod != null && getMethod.trim().equals("GET")) { // 验证请求
					this.outMessage(weChat.getEchostr());
				} else { // post请求
					String respMessage = "";
					try {
						String ruStr = MessageUtil.getStreamString( ServletActionContext.getRequest().getInputStream());
						logger.info(ruStr);
						respMessage = weChatCoreService.processRequest(ruStr);
					} catch (IOException e) {
						logger.error(e.getMessage());
						e.printStackTrace();
					}
					logger.info("respMessage:" + respMessage);
					// A null reply writes nothing to the response and clears the session instead.
					if (respMessage != null) {
						this.outMessage(respMessage);
					}else {
						getSession().clear();
					}
				}
			}else {
				// A request that fails the signature check still gets the fixed text with a normal
				// response, not an error status.
				this.outMessage(reMessage);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			try {
				logger.info(ServletActionContext.getRequest().getInputStream());
			} catch (IOException e1) {
				logger.error(e1.getMessage());
			}
		}
		
		// Returning null means Struts renders no result view, since outMessage has already written
		// the response directly.
		return null;
	}
	
	private void outMessage(String biz_content) {
		PrintWriter writer = null;
		try {
			// The encoding is set before getWriter is called, because the servlet writer takes its
			// charset at that moment and ignores later changes.
			ServletActionContext.getResponse().setCharacterEncoding("utf-8");
			ServletActionContext.getResponse().setContentType("text/html;charset=utf-8");
			writer = ServletActionContext.getResponse()
					.getWriter();
			writer.write(biz_content);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
	}
	/*
	 * 获取微信公众号appId等相关信息
	 */
	public void getPropertis() {
		Json j = new Json();
		Object uid = getSession().get("uid");
		if (uid == null) {
			j.setSuccess(false);
			j.setMsg("未获取用户信息");
			super.writeJson(j);
			return;
		}
		// Both values come from the shared property singleton, and a missing key is sent as a null
		// value in the JSON.
		Map<String, String> propList=OprerationProperties.getInstancei().getPropList();
		String appId_wechat = propList.get("appId_wechat");
		String weixin_DNS = propList.get("weixin_DNS");
		JSONObject jsonObject=new JSONObject();
		jsonObject.put("appCode",appId_wechat);
		jsonObject.put("appDns",weixin_DNS);
		if (jsonObject!=null) {
			j.setObj(jsonObject);
			j.setMsg("成功");
			j.setSuccess(true);
		} else {
			j.setMsg("失败");
			j.setSuccess(false);
		}
		super.writeJson(j);
	}
	
	@Override
	public WeChat getModel() {
		return weChat;
	}

}
