/*
 * Enumerates log origin kinds for the XML enumeration LogOriginType; each constant's XML text is
 * its exact name.
 */
package com.assaabloy.shared.dsr.model.external.log;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogOriginType.
 */
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LogOriginType")
@XmlEnum
public enum LogOriginType {

    CONTROLLER,
    DOOR,
    EXTENSION,
    DSR,
    CYLINDER,
    KEY;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive; an unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static LogOriginType fromValue(String v) {
        return valueOf(v);
    }
}
