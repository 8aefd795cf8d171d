/*
 * Lists the operating modes that AccessPointMode can assign to access points; value and fromValue
 * convert by exact, case-sensitive constant name.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessPointModeType.
 */
@XmlType(name = "AccessPointModeType")
@XmlEnum
public enum AccessPointModeType {

    FIRST_PERSON_THROUGH, UNLOCK, ACCESSMODE_PRIMARY, ACCESSMODE_PRIMARY_THEN_SECONDARY, ACCESSMODE_PRIMARY_OR_SECONDARY, ACCESSMODE_PRIMARY_AND_SECONDARY;

    public String value() {
        return name();
    }

    public static AccessPointModeType fromValue(String v) {
        return valueOf(v);
    }

}
