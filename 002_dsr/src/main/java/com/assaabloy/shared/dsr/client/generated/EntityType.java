/*
 * JAXB-mapped enum of entity kinds, serialized as the constant name.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EntityType")
@XmlEnum
public enum EntityType {

    AUTHORIZATION,
    SCHEDULE,
    DAYEXCEPTION,
    DAYEXCEPTIONGROUP,
    DAYPERIOD,
    USER,
    ACCESSPOINT,
    ACCESSPOINTMODE,
    CARDHOLDER;

    public String value() {
        return name();
    }

    /**
     * valueOf matches the exact name only, so unknown or differently cased text throws
     * IllegalArgumentException.
     */
    public static EntityType fromValue(String v) {
        return valueOf(v);
    }

}
