/*
 * Loads one properties file at construction and serves typed lookups from it. Every lookup goes
 * through getProperty, so the system-property override and the default apply to all of them.
 */
package com.assaabloy.shared.dsr.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Settings of the door service and its modules, read from the classpath resource dsr.properties.
 * A system property of the same name overrides the file. Each getter takes the value to use when
 * the setting is absent (or, for numbers, not a number).
 */
public class DsrProperties {

	public static final String RESOURCE = "dsr.properties";

	private static final Log LOGGER = LogFactory.getLog(DsrProperties.class);

	private final Properties properties = new Properties();

	public DsrProperties() {
		try (InputStream in = DsrProperties.class.getClassLoader().getResourceAsStream(RESOURCE)) {
			// A missing resource leaves the set empty, so every getter falls back to system
			// properties or its default.
			if (in != null) {
				properties.load(in);
			}
		} catch (IOException e) {
			LOGGER.warn("Could not read " + RESOURCE + ", using defaults", e);
		}
	}

	public String getProperty(String key, String defaultValue) {
		// The system property wins, then the file value, then defaultValue.
		return System.getProperty(key, properties.getProperty(key, defaultValue));
	}

	public int getInteger(String key, int defaultValue) {
		String value = getProperty(key, null);
		try {
			// Trims first, so " 42 " reads as 42. Text that is not a number, including blank text,
			// logs a warning and returns the default.
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			LOGGER.warn("Setting " + key + " is not a number: " + value);
			return defaultValue;
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = getProperty(key, null);
		// Any text other than true, ignoring case, gives false rather than the default; for
		// example "yes" reads as false.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}
}
