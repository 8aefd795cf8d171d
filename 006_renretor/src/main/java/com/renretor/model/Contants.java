/*
 * Holds static path settings for media processing; three come from ServerConfig when the class
 * first loads, and the rest are fixed directory strings.
 */
package com.renretor.model;

import com.renretor.util.ServerConfig;

public class Contants {
	public  static final String ffmpegpath = ServerConfig.getValue("FFMPEG.URL");
	public  static final String mencoderpath ="E:\\ffmpeg\\mencoder\\";
	/**
	 * videofolder and targetfolder read the same key, so they hold the same value.
	 */
	public  static final String videofolder =ServerConfig.getValue("FFMPEG.SAVE");
	public  static final String targetfolder = ServerConfig.getValue("FFMPEG.SAVE");
	public  static final String videoRealPath = "E:\\ffmpeg";
	public  static final String imageRealPath ="E:\\ffmpeg";
}
