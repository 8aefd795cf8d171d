/*
 * Reads a whole file into one byte array and throws IOException when the read fails.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads firmware files.
 */
public final class IOUtils {

	private IOUtils() {
	}

	public static byte[] getBytes(String fileName) throws IOException {
		return Files.readAllBytes(Paths.get(fileName));
	}
}
