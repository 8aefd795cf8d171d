/*
 * Static helpers that write a string to a file or read a whole file back as a string, in a named
 * charset. Errors are logged and not thrown.
 */
package com.renretor.socket.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 文本文件读写。
 */
public class LianaFile {
	private static final Logger logger = LogManager.getLogger(LianaFile.class);

	/**
	 * 写入文本，append为false时覆盖原文件；所在目录不存在时先创建。
	 */
	public static void writeStringToFile(String path, String text, String enc, boolean append) {
		File file = new File(path);
		if (file.getParentFile() != null) {
			// The mkdirs result is ignored. If the folder is still missing, opening the stream
			// fails and is logged.
			file.getParentFile().mkdirs();
		}
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file, append), enc)) {
			// A null text writes nothing, which with append false still empties the file.
			w.write(text == null ? "" : text);
		} catch (IOException e) {
			logger.error("写文件失败 " + path + "：" + e.getMessage());
		}
	}

	/**
	 * 读取整个文本文件，文件不存在或读取失败时返回null。
	 */
	public static String readTextFileToString(String path, String enc) {
		try {
			// An unknown charset name also ends in the catch and returns null.
			return new String(Files.readAllBytes(Paths.get(path)), enc);
		} catch (IOException e) {
			logger.error("读文件失败 " + path + "：" + e.getMessage());
			return null;
		}
	}
}
