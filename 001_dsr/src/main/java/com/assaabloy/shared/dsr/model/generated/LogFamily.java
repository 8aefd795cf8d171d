/*
 * Enumerates log entry families for JAXB, each written to XML as its constant name.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LogFamily")
@XmlEnum
public enum LogFamily {

    ALARM,
    ACCESS,
    GENERAL,
    AUDIT;

    public String value() {
        return name();
    }

    /**
     * Unknown names throw IllegalArgumentException.
     */
    public static LogFamily fromValue(String v) {
        return valueOf(v);
    }

}
