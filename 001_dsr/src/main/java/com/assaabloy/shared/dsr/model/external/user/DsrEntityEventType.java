/*
 * Lists the three change events reported for entities, with the same names as the cardholder event
 * enum; value and fromValue convert by exact, case-sensitive name.
 */
package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of possible event types for entities.
 */
@XmlType(name = "DsrEntityEventType", namespace = "http://xml.assaabloy.com/dsr/2.0")
@XmlEnum
public enum DsrEntityEventType {

    ENTITY_CREATED,
    ENTITY_UPDATED,
    ENTITY_DELETED;

    public String value() {
        return name();
    }

    public static DsrEntityEventType fromValue(String v) {
        return valueOf(v);
    }

}
