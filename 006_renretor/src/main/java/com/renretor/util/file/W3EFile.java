package com.renretor.util.file;

/**
 * 文件读写使用的编码。
 */
public class W3EFile {
	public static final String dutf = "UTF-8";
}
