package com.renretor.util;

import com.renretor.model.Contants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 文件下载：保存到ServerConfig的FFMPEG.SAVE目录。
 */
public class FileUpAndDown {
	private static final Logger logger = LogManager.getLogger(FileUpAndDown.class);

	/**
	 * 下载网络文件，返回本地路径；失败（或微信返回的是JSON错误而非文件）时返回""。
	 */
	public String downloadNet(String netUrl, String fileName) throws MalformedURLException {
		URL url = new URL(ServerConfig.apiUrl(netUrl));
		File file = new File(Contants.videofolder, fileName);
		file.getParentFile().mkdirs();
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(60000);
			String type = conn.getContentType();
			if (conn.getResponseCode() != 200 || (type != null && (type.contains("json") || type.startsWith("text")))) {
				logger.error("下载失败：" + conn.getResponseCode() + " " + type);
				return "";
			}
			try (InputStream in = conn.getInputStream()) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return file.getPath();
		} catch (IOException e) {
			logger.error("下载失败：" + e.getMessage());
			return "";
		}
	}
}
