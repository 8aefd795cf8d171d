/*
 * Encrypts a string with one configured key and returns Base64 text. The key is read again on each
 * call, and nothing is cached.
 */
package com.renretor.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * AES/ECB/PKCS5Padding加密，密文Base64；密钥为ServerConfig的AES_KEY（16、24或32字节），
 * 作文服务器用同一密钥解密。
 */
public class AESUtil {
	private static final Logger logger = LogManager.getLogger(AESUtil.class);

	/**
	 * 密钥未配置或长度不对时返回null。
	 */
	public static String encrypt(String content) {
		String key = ServerConfig.getValue("AES_KEY");
		if (key == null || content == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// A key whose UTF-8 form is not 16, 24 or 32 bytes makes init throw, and the exception
			// is caught below. ECB uses no IV, so the same input always gives the same output.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
			// Example: 5 bytes of content are padded to one 16-byte block, which Base64 writes as
			// 24 characters.
			return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			logger.error("AES加密失败：" + e.getMessage());
			return null;
		}
	}
}
