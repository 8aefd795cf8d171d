/*
 * Names the nine entity kinds used in the dsr 2.0 XML namespace, each written as its constant
 * name.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "EntityType")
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
     * valueOf is case-sensitive and throws on an unknown name or on null.
     */
    public static EntityType fromValue(String v) {
            return valueOf(v);
    }

}
