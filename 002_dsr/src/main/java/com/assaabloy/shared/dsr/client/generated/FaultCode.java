/*
 * JAXB-mapped enum of service fault categories; value() returns the constant name used as XML
 * text.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FaultCode")
@XmlEnum
public enum FaultCode {

    UNKNOWN_IDENTITY,
    DUPLICATE_IDENTITY,
    ENTITY_IN_USE,
    MALFORMED_ENTITY,
    HARDWARE_COMMUNICATION,
    UNSUPPORTED_DOOR_TYPE,
    UNSUPPORTED_OPERATION,
    ACCESSPOINT_NOT_CONFIRMED,
    COMMAND_TIMEOUT,
    UNTRANSLATABLE,
    UNKNOWN_VALUE,
    ACCESSPOINT_COMMUNICATION,
    ENTITY_DATA_VALIDATION,
    INTERNAL_ERROR;

    public String value() {
        return name();
    }

    /**
     * Parses XML text back to a constant; valueOf throws IllegalArgumentException for unmatched
     * text and NullPointerException for null.
     */
    public static FaultCode fromValue(String v) {
        return valueOf(v);
    }

}
