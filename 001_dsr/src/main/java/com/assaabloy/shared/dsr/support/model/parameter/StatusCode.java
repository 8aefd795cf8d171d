/*
 * A two-valued outcome that JAXB binds to the same names. value and fromValue convert through the
 * constant name, and fromValue throws IllegalArgumentException for unknown text.
 */
package com.assaabloy.shared.dsr.support.model.parameter;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome of a support service call.
 */
@XmlType(name = "StatusCode")
@XmlEnum
public enum StatusCode {

    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    public static StatusCode fromValue(String v) {
        return valueOf(v);
    }
}
