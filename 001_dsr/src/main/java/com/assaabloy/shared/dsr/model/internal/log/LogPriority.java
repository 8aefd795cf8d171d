/*
 * Log priority levels; value and fromValue convert to and from exact constant names.
 */
package com.assaabloy.shared.dsr.model.internal.log;

public enum LogPriority {

    EMERGENCY, ERROR, WARNING, INFO, DEBUG;

    public String value() {
	return name();
    }

    public static LogPriority fromValue(final String v) {
	return valueOf(v);
    }

}
