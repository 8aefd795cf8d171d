package com.renretor.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OSS上传：浏览器直传的Post Policy与服务端PUT上传的签名URL（HMAC-SHA1签名）。
 * 地址与凭证取自ServerConfig：OSS_HOST、OSS_BUCKET、OSS_ACCESS_ID、OSS_ACCESS_KEY、OSS_DIR。
 */
public class PolicyUtil {
	private static final String MP3 = "audio/mpeg";
	// 签名有效期，秒
	private static final int EXPIRE = 600;
	// 直传文件大小上限1GB
	private static final long MAX_SIZE = 1048576000L;

	/**
	 * 浏览器直传所需参数：accessid、host、policy、signature、expire、dir。
	 */
	public static String getPostPolicy() {
		long expire = System.currentTimeMillis() / 1000 + EXPIRE;
		String dir = ServerConfig.getValue("OSS_DIR") == null ? "" : ServerConfig.getValue("OSS_DIR");
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		iso.setTimeZone(TimeZone.getTimeZone("UTC"));
		JSONArray conditions = new JSONArray();
		conditions.add(new Object[] { "content-length-range", 0, MAX_SIZE });
		conditions.add(new Object[] { "starts-with", "$key", dir });
		JSONObject policy = new JSONObject();
		policy.put("expiration", iso.format(new Date(expire * 1000)));
		policy.put("conditions", conditions);
		String encoded = Base64.getEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
		JSONObject result = new JSONObject();
		result.put("accessid", ServerConfig.getValue("OSS_ACCESS_ID"));
		result.put("host", ServerConfig.getValue("OSS_HOST"));
		result.put("policy", encoded);
		result.put("signature", sign(encoded));
		result.put("expire", String.valueOf(expire));
		result.put("dir", dir);
		return result.toJSONString();
	}

	/**
	 * key对象的PUT签名URL，expireSeconds为有效秒数（0取默认600秒）。
	 */
	public static String getUploadUrl(String key, int expireSeconds) {
		long expires = System.currentTimeMillis() / 1000 + (expireSeconds > 0 ? expireSeconds : EXPIRE);
		String resource = "/" + ServerConfig.getValue("OSS_BUCKET") + "/" + key;
		String signature = sign("PUT\n\n" + MP3 + "\n" + expires + "\n" + resource);
		return ServerConfig.getValue("OSS_HOST") + "/" + key + "?OSSAccessKeyId="
				+ URLEncoder.encode(String.valueOf(ServerConfig.getValue("OSS_ACCESS_ID")), StandardCharsets.UTF_8)
				+ "&Expires=" + expires + "&Signature=" + URLEncoder.encode(signature, StandardCharsets.UTF_8);
	}

	/**
	 * 上传文件，成功返回""，否则返回错误信息。
	 */
	public static String put(String url, File file) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("PUT");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", MP3);
			conn.setFixedLengthStreamingMode(file.length());
			try (OutputStream out = conn.getOutputStream()) {
				Files.copy(file.toPath(), out);
			}
			int code = conn.getResponseCode();
			return code == 200 ? "" : "文件上传失败：" + code;
		} catch (IOException e) {
			return "文件上传失败：" + e.getMessage();
		}
	}

	private static String sign(String data) {
		try {
			String secret = ServerConfig.getValue("OSS_ACCESS_KEY");
			if (secret == null || secret.isEmpty()) {
				// 未配置凭证：签名为空，OSS会拒绝该请求
				return "";
			}
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
