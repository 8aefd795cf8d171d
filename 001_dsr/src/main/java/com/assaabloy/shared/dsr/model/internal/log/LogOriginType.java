/*
 * Kinds of log origin; value and fromValue convert to and from each constant's exact name.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum LogOriginType {

	CONTROLLER, DOOR, EXTENSION, DSR,CYLINDER,KEY;

	public String value() {
		return name();
	}

	public static LogOriginType fromValue(final String v) {
		return valueOf(v);
	}

}
