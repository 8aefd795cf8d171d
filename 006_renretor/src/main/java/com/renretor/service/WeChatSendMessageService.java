/*
 * Declares message sending by URL or token, plus fetching an AccessToken and a JsToken;
 * token-based sends return an int or a JSONObject.
 */
package com.renretor.service;

import com.alibaba.fastjson.JSONObject;
import com.renretor.model.wechat.AccessToken;
import com.renretor.model.wechat.JsToken;

public interface WeChatSendMessageService {

	void sendMessage(String url);

	int sendMessageByToken(String token);

	int sendMessageByTokenUrl(String url, String token, String param);

	AccessToken getToken();

	JsToken getJsToken();

	JSONObject sendInfoByTokenUrl(String url, String token, String param);
	
}
