/*
 * Sends requests to the messaging platform. Each public method picks a path and calls post, which
 * copies the caller's parameters into a sorted map and adds appid and a signature. post then sends
 * them as a UTF-8 form to the MSG_API base URL taken from ServerConfig. The response body comes
 * back as a string, or null when the call fails.
 */
package com.renretor.model.msg;

import com.renretor.util.ServerConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 短信平台HTTP发送器：参数以表单POST到ServerConfig的MSG_API下对应路径。
 * 签名方式normal时signature即appKey；md5/sha1时对排序后的参数串签名。
 */
public class Message implements ISender {
	private static final Logger logger = LogManager.getLogger(Message.class);
	private final AppConfig config;

	public Message(AppConfig config) {
		this.config = config;
	}

	@Override
	public String send(Map<String, Object> datas) {
		return post("/message/send", datas);
	}

	@Override
	public String xsend(Map<String, Object> datas) {
		return post("/message/xsend", datas);
	}

	@Override
	public String subscribe(Map<String, Object> datas) {
		return post("/addressbook/message/subscribe", datas);
	}

	@Override
	public String unsubscribe(Map<String, Object> datas) {
		return post("/addressbook/message/unsubscribe", datas);
	}

	private String post(String path, Map<String, Object> datas) {
		// Copying into a TreeMap leaves the caller's map untouched and orders the keys for the
		// signing string.
		Map<String, Object> params = new TreeMap<String, Object>(datas);
		params.put("appid", config.getAppId());
		// When StringUtil.isNullOrEmpty reports the sign type as unset, it is treated as normal,
		// which sends the app key itself as the signature.
		String signType = StringUtil.isNullOrEmpty(config.getSignType()) ? "normal" : config.getSignType();
		if ("normal".equals(signType)) {
			params.put("signature", config.getAppKey());
		} else {
			params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			params.put("sign_type", signType);
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, Object> e : params.entrySet()) {
				// Joins key=value pairs in key order with &, for example
				// appid=A&sign_type=md5&timestamp=T&to=X. The signature is added only after this
				// string is built, so it is never part of it.
				sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
			}
			String base = config.getAppId() + config.getAppKey();
			// The string is wrapped in appId+appKey on both sides. sha1 selects SHA-1, and any
			// other value that is not normal falls back to MD5.
			params.put("signature", digest("sha1".equals(signType) ? "SHA-1" : "MD5", base + sb + base));
		}
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> e : params.entrySet()) {
			// Null values are sent as empty form fields.
			form.add(new BasicNameValuePair(e.getKey(), e.getValue() == null ? "" : e.getValue().toString()));
		}
		HttpPost post = new HttpPost(ServerConfig.getValue("MSG_API") + path);
		// Connecting may take up to 10 seconds, and waiting for data may take up to 30.
		post.setConfig(RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(30000).build());
		post.setEntity(new UrlEncodedFormEntity(form, StandardCharsets.UTF_8));
		try (CloseableHttpClient client = HttpClientBuilder.create().build();
				CloseableHttpResponse response = client.execute(post)) {
			return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
		} catch (IOException | IllegalArgumentException e) {
			// Failures are logged and reported to the caller as null rather than thrown.
			logger.error("短信发送失败：" + e.getMessage());
			return null;
		}
	}

	private static String digest(String algorithm, String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
				// %02x keeps leading zeros and renders negative bytes as unsigned, so a byte of -1
				// becomes ff and the hex string is twice the digest length.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
