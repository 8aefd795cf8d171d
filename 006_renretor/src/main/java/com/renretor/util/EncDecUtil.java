package com.renretor.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;

/**
 * 短信验证码通道的令牌：XXTEA(3E_SECRET)加密的{openid, rannum, secret, timeStamp}。
 * 读取方在令牌后补上"12"再交给XXTEADecrypt，XXTEADecrypt去掉这两位后解密。
 */
public class EncDecUtil {
	private static final String SUFFIX = "12";
	private static final SecureRandom random = new SecureRandom();

	/**
	 * num位随机数字串。
	 */
	public static String getRandomStr(int num) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < num; i++) {
			sb.append(random.nextInt(10));
		}
		return sb.toString();
	}

	public static String getXXTEAEncring(String openid, String rannum) {
		JSONObject json = new JSONObject();
		json.put("openid", openid);
		json.put("rannum", rannum);
		json.put("secret", ServerConfig.getValue("3E_SECRET"));
		json.put("timeStamp", System.currentTimeMillis());
		return XXTEAUtil.encrypt(json.toJSONString(), ServerConfig.getValue("3E_SECRET"));
	}

	/**
	 * 令牌无效时返回null。
	 */
	public static JSONObject XXTEADecrypt(String token) {
		if (token == null || !token.endsWith(SUFFIX)) {
			return null;
		}
		String dec = XXTEAUtil.decrypt(token.substring(0, token.length() - SUFFIX.length()), ServerConfig.getValue("3E_SECRET"));
		try {
			return dec == null ? null : JSON.parseObject(dec);
		} catch (JSONException e) {
			return null;
		}
	}
}
