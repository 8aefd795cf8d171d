package com.renretor.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * XXTEA加解密，密文以Base64文本表示；明文长度随密文一起加密。
 */
public class XXTEAUtil {
	private static final int DELTA = 0x9E3779B9;

	public static String encrypt(String data, String key) {
		if (data == null || data.isEmpty()) {
			return data;
		}
		int[] v = encrypt(toIntArray(data.getBytes(StandardCharsets.UTF_8), true), toKey(key));
		return Base64.getEncoder().encodeToString(toByteArray(v, false));
	}

	/**
	 * 密文不是本类生成（或密钥不对）时返回null。
	 */
	public static String decrypt(String data, String key) {
		if (data == null || data.isEmpty()) {
			return data;
		}
		try {
			byte[] raw = Base64.getDecoder().decode(data);
			if (raw.length == 0 || (raw.length & 3) != 0) {
				return null;
			}
			byte[] plain = toByteArray(decrypt(toIntArray(raw, false), toKey(key)), true);
			return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static int mx(int sum, int y, int z, int p, int e, int[] k) {
		return (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
	}

	private static int[] encrypt(int[] v, int[] k) {
		int n = v.length - 1;
		if (n < 1) {
			return v;
		}
		int q = 6 + 52 / (n + 1), z = v[n], y, sum = 0, e, p;
		while (q-- > 0) {
			sum += DELTA;
			e = sum >>> 2 & 3;
			for (p = 0; p < n; p++) {
				y = v[p + 1];
				z = v[p] += mx(sum, y, z, p, e, k);
			}
			y = v[0];
			z = v[n] += mx(sum, y, z, p, e, k);
		}
		return v;
	}

	private static int[] decrypt(int[] v, int[] k) {
		int n = v.length - 1;
		if (n < 1) {
			return v;
		}
		int q = 6 + 52 / (n + 1), z, y = v[0], sum = q * DELTA, e, p;
		while (sum != 0) {
			e = sum >>> 2 & 3;
			for (p = n; p > 0; p--) {
				z = v[p - 1];
				y = v[p] -= mx(sum, y, z, p, e, k);
			}
			z = v[n];
			y = v[0] -= mx(sum, y, z, p, e, k);
			sum -= DELTA;
		}
		return v;
	}

	private static int[] toKey(String key) {
		return toIntArray(Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 16), false);
	}

	private static int[] toIntArray(byte[] data, boolean includeLength) {
		int n = (data.length + 3) >>> 2;
		int[] result = new int[includeLength ? n + 1 : n];
		if (includeLength) {
			result[n] = data.length;
		}
		for (int i = 0; i < data.length; i++) {
			result[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
		}
		return result;
	}

	private static byte[] toByteArray(int[] data, boolean includeLength) {
		int n = data.length << 2;
		if (includeLength) {
			int m = data[data.length - 1];
			n -= 4;
			if (m < n - 3 || m > n) {
				return null;
			}
			n = m;
		}
		byte[] result = new byte[n];
		for (int i = 0; i < n; i++) {
			result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
		}
		return result;
	}
}
