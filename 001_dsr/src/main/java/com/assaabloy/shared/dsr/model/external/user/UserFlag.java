/*
 * Defines the two flags a user can carry; value returns the constant name, and fromValue rejects
 * unknown names with IllegalArgumentException.
 */
package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserFlag.
 */
@XmlType(name = "UserFlag", namespace = "http://xml.assaabloy.com/dsr/2.0")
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
