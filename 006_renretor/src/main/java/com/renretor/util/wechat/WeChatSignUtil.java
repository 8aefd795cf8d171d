package com.renretor.util.wechat;

import com.renretor.util.OprerationProperties;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * 校验微信服务器回调：token、timestamp、nonce字典序排序后拼接，SHA-1与signature相同即通过。
 * token为common_wechat.properties中的WECHAT_TOKEN，未配置时不通过。
 */
public class WeChatSignUtil {

	public static boolean checkSignature(String signature, String timestamp, String nonce) {
		String token = OprerationProperties.getInstancei().getPropList().get("WECHAT_TOKEN");
		if (signature == null || timestamp == null || nonce == null || token == null || token.isEmpty()) {
			return false;
		}
		String[] arr = { token, timestamp, nonce };
		Arrays.sort(arr);
		return signature.equalsIgnoreCase(sha1(arr[0] + arr[1] + arr[2]));
	}

	public static String sha1(String str) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
