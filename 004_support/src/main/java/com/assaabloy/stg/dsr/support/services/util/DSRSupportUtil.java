/*
 * Static helpers built on java.io.File and commons-io for listing, writing and locating files;
 * none of them keep state between calls.
 */
package com.assaabloy.stg.dsr.support.services.util;

import com.assaabloy.stg.dsr.support.services.dto.FileDetailDto;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * File helpers for the folders under DSR_HOME that the support tool reads and writes.
 */
public final class DSRSupportUtil {

	private static final String TEMP_DIRECTORY_NAME = "temp";

	private DSRSupportUtil() {
	}

	/**
	 * Lists the regular files of a folder, sorted by name. A missing folder gives an empty list.
	 * The list may be changed by the caller.
	 */
	public static List<FileDetailDto> findFileInfoInFolder(String folder) {
		List<FileDetailDto> fileDetails = new ArrayList<>();
		// listFiles returns null when the path is missing or is not a readable folder, and the
		// filter drops subfolders.
		File[] files = new File(folder).listFiles(File::isFile);
		if (files != null) {
			// Files sort by their abstract path, which within one folder orders them by name, for
			// example config.apdu before se32.apdu.
			Arrays.sort(files);
			for (File file : files) {
				FileDetailDto fileDetail = new FileDetailDto(file.getName(), file.length());
				// Stored as an absolute path even when the folder was given as a relative one.
				fileDetail.setDirectoryName(file.getAbsoluteFile().getParent());
				fileDetails.add(fileDetail);
			}
		}
		return fileDetails;
	}

	/**
	 * Writes the bytes to the file, replacing it, and creates missing parent folders.
	 */
	public static void writeByteArrayToFile(String filePath, byte[] data) throws IOException {
		FileUtils.writeByteArrayToFile(new File(filePath), data);
	}

	/**
	 * Creates, if needed, a "temp" folder beside the given folder (in its parent) and returns its
	 * absolute path.
	 */
	public static String createTempDirectoryBeforeCurrentDir(String directory) {
		// getAbsoluteFile comes first so that a bare relative name such as "ReaderFiles" still has
		// a parent, the working directory.
		File parent = new File(directory).getAbsoluteFile().getParentFile();
		File tempDirectory = new File(parent, TEMP_DIRECTORY_NAME);
		// The result of mkdirs is ignored, so an existing folder is simply reused. For example,
		// /dsr/SE32/ReaderFiles gives /dsr/SE32/temp.
		tempDirectory.mkdirs();
		return tempDirectory.getAbsolutePath();
	}

	public static boolean isFileExists(String filePath) {
		// A null path gives false, and exists() is also true for a directory.
		return filePath != null && new File(filePath).exists();
	}
}
