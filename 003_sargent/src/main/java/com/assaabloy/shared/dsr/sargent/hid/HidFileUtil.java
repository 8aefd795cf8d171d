/*
 * Static helpers for the HID work. Some build bracketed prefixes for log lines, some run string
 * checks through Commons Lang, and the rest split file names, read files and join path parts. The
 * class holds no state and cannot be instantiated.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Log line prefixes and file helpers for the HID reader work.
 */
public final class HidFileUtil {

	/**
	 * Version text given for a file name with no version in it.
	 */
	private static final String UNKNOWN_VERSION = "????";

	private HidFileUtil() {
	}

	/**
	 * Prefixes the message with the access point, the lock serial number and the session id.
	 */
	public static String log(String accessPointId, String serialNumber, Long sessionId, String message) {
		// String concatenation prints a null id or session id as "null" and does not fail.
		return "[" + accessPointId + "][" + serialNumber + "][" + sessionId + "] " + message;
	}

	public static String log(String accessPointId, String serialNumber, String message) {
		return "[" + accessPointId + "][" + serialNumber + "] " + message;
	}

	/**
	 * Prefixes a packet dump with the remote address and the session id.
	 */
	public static String logHexPacket(String address, Long sessionId, String message) {
		return "[" + address + "][" + sessionId + "] " + message;
	}

	public static boolean containsIgnoreCase(String str, String searchStr) {
		return StringUtils.containsIgnoreCase(str, searchStr);
	}

	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	public static boolean isNotBlank(String str) {
		return StringUtils.isNotBlank(str);
	}

	/**
	 * True for a non-empty string of hex digits only.
	 */
	public static boolean isHexString(String str) {
		// Character.digit also accepts non-ASCII decimal digits and full-width letters. "0A1f"
		// passes, while "" and "0x1F" fail.
		return StringUtils.isNotEmpty(str) && str.chars().allMatch(c -> Character.digit(c, 16) >= 0);
	}

	/**
	 * The version a firmware file carries in its name: the file name without folders and
	 * extension, or "????" for a blank name.
	 */
	public static String getVersionNumber(String fileName) {
		if (isBlank(fileName)) {
			return UNKNOWN_VERSION;
		}
		// Folders are dropped first. "fw/7.2.1.hex" gives the name "7.2.1.hex", and the cut at the
		// last dot gives "7.2.1".
		String name = new File(fileName).getName();
		int dot = name.lastIndexOf('.');
		// The dot must be past the first character, so ".hex" is returned whole and not as an
		// empty version.
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * The text after the last dot of the file name, or "" when it has none.
	 */
	public static String getExtension(String fileName) {
		// There is no blank check here, so a null name throws from the File constructor. A leading
		// dot counts, so ".bin" gives "bin", and "a.tar.gz" gives "gz".
		String name = new File(fileName).getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * The lines of a text file, read byte for byte as ISO-8859-1.
	 */
	public static List<String> readAllLines(String fileName) throws IOException {
		// ISO-8859-1 maps every byte to one character, so reading never fails on malformed input.
		return Files.readAllLines(Paths.get(fileName), StandardCharsets.ISO_8859_1);
	}

	/**
	 * The file at the given path parts: a folder first, then the names below it.
	 */
	public static File getFile(String... names) {
		// At least one part is required; no arguments throws ArrayIndexOutOfBoundsException. For
		// example, getFile("fw", "hid", "a.bin") gives fw/hid/a.bin.
		File file = new File(names[0]);
		for (int i = 1; i < names.length; i++) {
			file = new File(file, names[i]);
		}
		return file;
	}
}
