/*
 * Defines the family categories a LogEntry is tagged with, mapped to XML with the constant names
 * as values.
 */
package com.assaabloy.shared.dsr.model.external.log;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LogFamily")
@XmlEnum
public enum LogFamily {

    ACCESS,
    ALARM,
    GENERAL,
    AUDIT;

    public String value() {
        return name();
    }

    public static LogFamily fromValue(String v) {
        return valueOf(v);
    }

}
