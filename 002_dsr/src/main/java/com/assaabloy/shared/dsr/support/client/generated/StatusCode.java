/*
 * JAXB enum for the outcome of a report request, whose XML text is the constant name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusCode: the outcome of a report request.
 */
@XmlType(name = "StatusCode")
@XmlEnum
public enum StatusCode {

    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any other text.
     */
    public static StatusCode fromValue(String v) {
        return valueOf(v);
    }

}
