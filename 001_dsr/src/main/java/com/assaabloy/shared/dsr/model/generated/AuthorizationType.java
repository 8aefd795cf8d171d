/*
 * Enumerates authorization kinds for JAXB, each written to XML under its exact constant name.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AuthorizationType")
@XmlEnum
public enum AuthorizationType {

    ACCESS,
    UNLOCK,
    LOCK,
    WAKEUP,
    ACCESS_OVERRIDE_DEADBOLT,
    UAPM,
    LIMITED_USE;

    public String value() {
        return name();
    }

    public static AuthorizationType fromValue(String v) {
        // Unknown or differently cased text throws IllegalArgumentException; null throws
        // NullPointerException.
        return valueOf(v);
    }

}
