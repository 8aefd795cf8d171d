/*
 * Enumerates the kinds of log origin that LogOrigin pairs with an origin id, bound by JAXB using
 * each constant's name.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LogOriginType")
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

    public static LogOriginType fromValue(String v) {
        return valueOf(v);
    }

}
