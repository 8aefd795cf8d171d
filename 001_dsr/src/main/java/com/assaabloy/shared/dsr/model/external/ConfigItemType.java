/*
 * Lists three configuration item kinds, bound to XML by JAXB as their constant names.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ConfigItemType")
@XmlEnum
public enum ConfigItemType {

    CONFIG,
    ALARM,
    FILTER;

    public String value() {
            return name();
    }

    /**
     * valueOf is case-sensitive, so any string that does not exactly match a constant name throws
     * IllegalArgumentException.
     */
    public static ConfigItemType fromValue(String v) {
            return valueOf(v);
    }

}
