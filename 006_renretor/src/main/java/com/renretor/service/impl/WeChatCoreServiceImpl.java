/*
 * Turns one pushed WeChat XML message into the text to send back. The root element's direct child
 * elements are flattened into a name-to-text map. Only a subscribe event then gets a text reply
 * built from that map; anything else gets "success".
 */
package com.renretor.service.impl;

import com.renretor.service.WeChatCoreService;
import com.renretor.util.OprerationProperties;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * 关注事件回复欢迎语（common_wechat.properties的WECHAT_WELCOME），其余消息回复"success"（即不回复）。
 */
@Service("weChatCoreService")
public class WeChatCoreServiceImpl implements WeChatCoreService {
	private static final Logger logger = LogManager.getLogger(WeChatCoreServiceImpl.class);

	@Override
	public String processRequest(String xml) {
		Map<String, String> msg = new HashMap<String, String>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Secure processing is on and any DOCTYPE is rejected, so such a document fails to
			// parse and the method returns null.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Node root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
			// Only direct children of the root are read. Nested text is folded in by
			// getTextContent, and a repeated name keeps the last value.
			for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					msg.put(n.getNodeName(), n.getTextContent());
				}
			}
		} catch (Exception e) {
			logger.error("微信消息解析失败：" + e.getMessage());
			return null;
		}
		// MsgType must match exactly, while Event ignores case.
		if ("event".equals(msg.get("MsgType")) && "subscribe".equalsIgnoreCase(msg.get("Event"))) {
			String welcome = OprerationProperties.getInstancei().getPropList().get("WECHAT_WELCOME");
			// Sender and receiver are swapped for the reply, and CreateTime is given in seconds.
			return "<xml><ToUserName><![CDATA[" + msg.get("FromUserName") + "]]></ToUserName>"
					+ "<FromUserName><![CDATA[" + msg.get("ToUserName") + "]]></FromUserName>"
					+ "<CreateTime>" + System.currentTimeMillis() / 1000 + "</CreateTime>"
					+ "<MsgType><![CDATA[text]]></MsgType>"
					+ "<Content><![CDATA[" + (welcome == null ? "感谢您使用3e口语" : welcome) + "]]></Content></xml>";
		}
		return "success";
	}
}
