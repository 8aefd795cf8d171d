/*
 * Enumerates entity kinds for JAXB binding, with XML text equal to each constant's name.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EntityType")
@XmlEnum
public enum EntityType {

    AUTHORIZATION,
    SCHEDULE,
    DAYEXCEPTION,
    DAYPERIOD,
    USER,
    ACCESSPOINT,
    ACCESSPOINTMODE,
    DAYEXCEPTIONGROUP,
    CARDHOLDER;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive; other text throws IllegalArgumentException.
     */
    public static EntityType fromValue(String v) {
        return valueOf(v);
    }

}
