/*
 * Enumerates the kinds an access point mode can have, bound to XML by JAXB with each constant's
 * name as its literal value.
 */
package com.assaabloy.shared.dsr.model.external.accesspointmode;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointModeType")
@XmlEnum
public enum AccessPointModeType {

    FIRST_PERSON_THROUGH,
    UNLOCK,
    ACCESSMODE_PRIMARY,
    ACCESSMODE_PRIMARY_THEN_SECONDARY,
    ACCESSMODE_PRIMARY_OR_SECONDARY,
    ACCESSMODE_PRIMARY_AND_SECONDARY;

    public String value() {
        return name();
    }

    /**
     * Converts XML text back through valueOf, which accepts only an exact, case-sensitive constant
     * name and throws IllegalArgumentException for anything else.
     */
    public static AccessPointModeType fromValue(String v) {
        return valueOf(v);
    }

}
