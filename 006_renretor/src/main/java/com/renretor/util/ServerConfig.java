package com.renretor.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 读取类路径下的server_config.properties（3E服务器、外部服务地址等）。
 * 同名的JVM系统属性(-Dkey=value)优先于文件中的值。
 */
public class ServerConfig {
	private static final Logger logger = LogManager.getLogger(ServerConfig.class);
	public static final String FILE = "server_config.properties";
	private static final String WECHAT_API = "https://api.weixin.qq.com";
	private static final Properties props = new Properties();

	static {
		try (InputStream in = ServerConfig.class.getClassLoader().getResourceAsStream(FILE)) {
			if (in == null) {
				logger.error("未找到配置文件 " + FILE);
			} else {
				props.load(in);
			}
		} catch (IOException e) {
			logger.error("读取 " + FILE + " 失败：" + e.getMessage());
		}
	}

	public static String getValue(String key) {
		return System.getProperty(key, props.getProperty(key));
	}

	/**
	 * 把微信接口地址的主机部分换成WECHAT_API配置的地址（未配置时原样返回）。
	 */
	public static String apiUrl(String url) {
		String base = getValue("WECHAT_API");
		if (base == null || base.isEmpty() || !url.startsWith(WECHAT_API)) {
			return url;
		}
		return base + url.substring(WECHAT_API.length());
	}
}
