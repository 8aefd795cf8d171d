package com.assaabloy.shared.dsr.model.internal.log;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum LogFamily {

    /*
     * Access: door openings, unlocks and granted access events.
     * Alarm: alarm events like door forced open.
     * General: other (non-alarm) events related to states and changes.
     * Audit: selected events like user access, mode changed or door status
     * changed.
     */

    ACCESS, ALARM, GENERAL, AUDIT;

    /**
     * The wire value is the constant name, so renaming a constant changes the serialized form.
     */
    public String value() {
	return name();
    }

    /**
     * valueOf matches case-sensitively and rejects unknown names with IllegalArgumentException.
     */
    public static LogFamily fromValue(final String v) {
	return valueOf(v);
    }

}
