/*
 * Calls the WeChat HTTP API and keeps two credentials. getToken and getJsToken cache the access
 * token and the JS ticket on this instance and fetch them again only when missing or expired. Both
 * are synchronized on the instance, so getJsToken can call getToken while holding the lock. The
 * send methods put the current access token into the URL, and every call ends in request, which
 * does one GET or POST with a new HTTP client.
 */
package com.renretor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.model.wechat.AccessToken;
import com.renretor.model.wechat.JsToken;
import com.renretor.service.WeChatSendMessageService;
import com.renretor.util.CommonInfo;
import com.renretor.util.OprerationProperties;
import com.renretor.util.ServerConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 微信接口调用：access_token与jsapi_ticket在有效期内缓存，URL中的ACCESS_TOKEN换成当前凭证。
 * 接口地址可由ServerConfig的WECHAT_API改到别的主机。
 */
@Service("weChatSendMessageService")
public class WeChatSendMessageServiceImpl implements WeChatSendMessageService {
	private static final Logger logger = LogManager.getLogger(WeChatSendMessageServiceImpl.class);

	private AccessToken accessToken;
	private JsToken jsToken;

	@Override
	public synchronized AccessToken getToken() {
		if (accessToken == null || accessToken.isExpired()) {
			Map<String, String> prop = OprerationProperties.getInstancei().getPropList();
			JSONObject jo = request(CommonInfo.access_token_url().replace("APPID", String.valueOf(prop.get("appId_wechat")))
					.replace("APPSECRET", String.valueOf(prop.get("WECHAT_APP_SECRET"))), null);
			AccessToken token = new AccessToken();
			if (jo != null && jo.getString("access_token") != null) {
				token.setToken(jo.getString("access_token"));
				// A missing expires_in reads as 0.
				token.setExpiresIn(jo.getIntValue("expires_in"));
				accessToken = token;
			} else {
				logger.error("获取access_token失败：" + jo);
				// The empty token goes back uncached, so the next call fetches again.
				return token;
			}
		}
		return accessToken;
	}

	@Override
	public synchronized JsToken getJsToken() {
		if (jsToken == null || jsToken.isExpired()) {
			// The lock is reentrant, so getToken takes the monitor this thread already holds.
			// String.valueOf turns a null token into the text "null" instead of throwing.
			JSONObject jo = request(CommonInfo.getTicketUrl().replace("ACCESS_TOKEN", String.valueOf(getToken().getToken())), null);
			JsToken ticket = new JsToken();
			// errcode must also be 0 here; the access token is judged only by access_token being
			// present.
			if (jo != null && jo.getIntValue("errcode") == 0 && jo.getString("ticket") != null) {
				ticket.setTicket(jo.getString("ticket"));
				ticket.setExpiresIn(jo.getIntValue("expires_in"));
				jsToken = ticket;
			} else {
				logger.error("获取jsapi_ticket失败：" + jo);
				// A failed ticket is not cached either, so the next call tries again.
				return ticket;
			}
		}
		return jsToken;
	}

	@Override
	public void sendMessage(String url) {
		logger.info("微信接口返回：" + sendInfoByTokenUrl(url, "GET", null));
	}

	/**
	 * 发送客服消息（message为消息JSON，如NewsMsg），返回errcode，失败为-1。
	 */
	@Override
	public int sendMessageByToken(String message) {
		return sendMessageByTokenUrl(CommonInfo.send_message_url(), "POST", message);
	}

	/**
	 * method为"POST"时以param为JSON请求体，否则GET；返回errcode，失败为-1。
	 */
	@Override
	public int sendMessageByTokenUrl(String url, String method, String param) {
		JSONObject jo = sendInfoByTokenUrl(url, method, param);
		// A reply without errcode reads as 0, the same as success.
		return jo == null ? -1 : jo.getIntValue("errcode");
	}

	@Override
	public JSONObject sendInfoByTokenUrl(String url, String method, String param) {
		String realUrl = url.replace("ACCESS_TOKEN", String.valueOf(getToken().getToken()));
		// Any method other than POST, in any case, becomes a GET. A POST with a null param still
		// sends an empty body, because request only chooses GET for a null body.
		return request(realUrl, "POST".equalsIgnoreCase(method) ? (param == null ? "" : param) : null);
	}

	/**
	 * body为null时GET，否则POST JSON；应答不是JSON或网络失败返回null。
	 */
	static JSONObject request(String url, String body) {
		HttpRequestBase req;
		if (body == null) {
			// ServerConfig.apiUrl may send the URL to another host.
			req = new HttpGet(ServerConfig.apiUrl(url));
		} else {
			HttpPost post = new HttpPost(ServerConfig.apiUrl(url));
			post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
			req = post;
		}
		// Allows 10 s to connect and 30 s of silence while reading.
		req.setConfig(RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(30000).build());
		// A new client is made per call; try-with-resources closes the response and then the
		// client.
		try (CloseableHttpClient client = HttpClientBuilder.create().build();
				CloseableHttpResponse response = client.execute(req)) {
			return JSON.parseObject(EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			// Query values are masked in the log: "...&secret=abc&x=1" is written as
			// "...&secret=***&x=1", and access_token values are hidden the same way.
			logger.error("请求失败 " + url.replaceAll("(secret|access_token)=[^&]*", "$1=***") + "：" + e.getMessage());
			return null;
		}
	}
}
