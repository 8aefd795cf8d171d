/*
 * Lists the three change events reported for cardholders as their constant names; fromValue parses
 * the text back and throws IllegalArgumentException for any unlisted name.
 */
package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of possible event types for cardholders.
 */
@XmlType(name = "DsrCardholderEventType", namespace = "http://xml.assaabloy.com/dsr/2.0")
@XmlEnum
public enum DsrCardholderEventType {

    ENTITY_CREATED,
    ENTITY_UPDATED,
    ENTITY_DELETED;

    public String value() {
        return name();
    }

    public static DsrCardholderEventType fromValue(String v) {
        return valueOf(v);
    }

}
