/*
 * A thread-safe string-keyed map backed by ConcurrentHashMap. A null put removes the key, and
 * prefix removal drops a whole group of keys at once.
 */
package com.assaabloy.shared.dsr.util.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared in-memory key/value cache. Keys are built with createKey from parts such as a door id
 * first, so removeAll(doorId) drops everything cached for that door.
 */
public class DSRCache {

	private static final String SEPARATOR = "|";

	private final Map<String, Object> entries = new ConcurrentHashMap<>();

	public String createKey(String... parts) {
		// createKey("door1", "user") gives "door1|user".
		return String.join(SEPARATOR, parts);
	}

	public Object get(String key) {
		return entries.get(key);
	}

	/**
	 * A null value removes the key.
	 */
	public void put(String key, Object value) {
		if (value == null) {
			// ConcurrentHashMap rejects null values, so a null value is turned into a removal.
			entries.remove(key);
		} else {
			entries.put(key, value);
		}
	}

	public void remove(String key) {
		entries.remove(key);
	}

	/**
	 * Removes the key equal to the prefix and every key made with the prefix as its first parts.
	 */
	public void removeAll(String prefix) {
		// Because the separator is part of the check, removeAll("door1") drops "door1" and
		// "door1|user" but leaves "door10|x" alone.
		entries.keySet().removeIf(key -> key.equals(prefix) || key.startsWith(prefix + SEPARATOR));
	}
}
