/*
 * Defines two user flags as a JAXB enum; value returns the constant name and fromValue maps text
 * back through valueOf.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UserFlag")
@XmlEnum
public enum UserFlag {

    EXTENDED,
    SUSPENDED;

    public String value() {
        return name();
    }

    public static UserFlag fromValue(String v) {
        return valueOf(v);
    }

}
