/*
 * JAXB-mapped enum of entity change events whose XML text is the constant name, converted by
 * value() and fromValue().
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DsrEntityEventType")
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
