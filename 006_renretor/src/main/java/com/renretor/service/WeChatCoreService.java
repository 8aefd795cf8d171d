/*
 * Turns one WeChat push message into the reply text.
 */
package com.renretor.service;

public interface WeChatCoreService {

	/**
	 * 处理微信服务器推送的消息XML，返回回复内容；消息无法解析时返回null。
	 */
	String processRequest(String xml);

}
