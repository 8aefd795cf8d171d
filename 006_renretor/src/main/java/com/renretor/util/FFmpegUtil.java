package com.renretor.util;

import com.renretor.model.Contants;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 调用ffmpeg（ServerConfig的FFMPEG.URL：可执行文件或其所在目录）转换音频。
 */
public class FFmpegUtil {
	private static final Logger logger = LogManager.getLogger(FFmpegUtil.class);

	/**
	 * 微信语音amr转mp3，失败返回null。
	 */
	public static File amr2mp3(String sourcePath, String targetPath) {
		String ffmpeg = Contants.ffmpegpath;
		if (ffmpeg == null || ffmpeg.isEmpty()) {
			ffmpeg = "ffmpeg";
		} else if (new File(ffmpeg).isDirectory()) {
			ffmpeg = new File(ffmpeg, "ffmpeg").getPath();
		}
		File target = new File(targetPath);
		if (target.getParentFile() != null) {
			target.getParentFile().mkdirs();
		}
		try {
			Process p = new ProcessBuilder(ffmpeg, "-y", "-i", sourcePath, targetPath)
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (p.waitFor() == 0 && target.isFile()) {
				return target;
			}
			logger.error("ffmpeg转换失败，退出码：" + p.exitValue());
		} catch (IOException e) {
			logger.error("ffmpeg无法运行：" + e.getMessage());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return null;
	}
}
