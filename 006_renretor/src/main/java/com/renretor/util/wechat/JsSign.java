package com.renretor.util.wechat;

import com.renretor.model.page.JsSignUtil;
import com.renretor.util.OprerationProperties;

import java.util.UUID;

/**
 * 微信JS-SDK签名：jsapi_ticket、noncestr、timestamp、url按此顺序拼接后SHA-1。
 */
public class JsSign {

	public static JsSignUtil sign(String jsapi_ticket, String url) {
		String nonceStr = UUID.randomUUID().toString().replace("-", "");
		String timestamp = Long.toString(System.currentTimeMillis() / 1000);
		JsSignUtil sign = new JsSignUtil();
		sign.setAppId(OprerationProperties.getInstancei().getPropList().get("appId_wechat"));
		sign.setUrl(url);
		sign.setJsapi_ticket(jsapi_ticket);
		sign.setNonceStr(nonceStr);
		sign.setTimestamp(timestamp);
		sign.setSignature(WeChatSignUtil.sha1("jsapi_ticket=" + jsapi_ticket + "&noncestr=" + nonceStr
				+ "&timestamp=" + timestamp + "&url=" + url));
		return sign;
	}
}
