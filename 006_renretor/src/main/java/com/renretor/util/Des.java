/*
 * Reverses the page-side three-key DES text cipher. Each key is split into DES ciphers, and these
 * run in reverse order. Each block of 16 hex digits is decrypted through all of them and turned
 * back into four UTF-16 characters.
 */
package com.renretor.util;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 页面端三密钥DES(strEnc)的解密：每4个字符(UTF-16)为一个64位块，密钥同样每4个字符一块（不足补0），
 * 密文为每块16位十六进制。加密依次用密钥1、2、3的各块，解密按相反顺序。
 */
public class Des {

	/**
	 * 密文格式不对时返回null。
	 */
	public String strDec(String data, String firstKey, String secondKey, String thirdKey) {
		// Example: 32 hex digits make two blocks, so at most eight characters come out.
		if (data == null || data.length() % 16 != 0) {
			return null;
		}
		try {
			List<Cipher> ciphers = new ArrayList<Cipher>();
			for (String key : new String[] { thirdKey, secondKey, firstKey }) {
				// A null or empty key is skipped.
				if (key == null || key.isEmpty()) {
					continue;
				}
				List<Cipher> keyCiphers = new ArrayList<Cipher>();
				for (int i = 0; i < key.length(); i += 4) {
					Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
					c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(toBlock(key.substring(i, Math.min(i + 4, key.length()))), "DES"));
					// Inserting at the front reverses this key's blocks. For key "abcdefgh" the
					// blocks are abcd and efgh, and the efgh cipher runs first.
					keyCiphers.add(0, c);
				}
				ciphers.addAll(keyCiphers);
			}
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < data.length(); i += 16) {
				byte[] block = new byte[8];
				for (int j = 0; j < 8; j++) {
					// Each pair of hex digits becomes one byte; a digit that is not hex makes the
					// method return null.
					block[j] = (byte) Integer.parseInt(data.substring(i + 2 * j, i + 2 * j + 2), 16);
				}
				for (Cipher c : ciphers) {
					block = c.doFinal(block);
				}
				for (int j = 0; j < 8; j += 2) {
					char ch = (char) (((block[j] & 0xff) << 8) | (block[j + 1] & 0xff));
					// Zero characters, such as those filling a short last block, are left out.
					if (ch != 0) {
						out.append(ch);
					}
				}
			}
			return out.toString();
		} catch (GeneralSecurityException | NumberFormatException e) {
			return null;
		}
	}

	private static byte[] toBlock(String s) {
		byte[] b = new byte[8];
		for (int i = 0; i < s.length(); i++) {
			// Each char fills two bytes, high byte first; a key piece shorter than four chars
			// leaves the remaining bytes zero.
			b[2 * i] = (byte) (s.charAt(i) >> 8);
			b[2 * i + 1] = (byte) s.charAt(i);
		}
		return b;
	}
}
