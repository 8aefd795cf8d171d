package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthorizationType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="AuthorizationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS"/>
 *     &lt;enumeration value="LOCK"/>
 *     &lt;enumeration value="UNLOCK"/>
 *     &lt;enumeration value="WAKEUP"/>
 *     &lt;enumeration value="ACCESS_OVERRIDE_DEADBOLT"/>
 *     &lt;enumeration value="UAPM"/>
 *     &lt;enumeration value="LIMITED_USE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AuthorizationType")
@XmlEnum
public enum AuthorizationType {

    /**
     * Each constant is written by its name, so the names must match the schema enumeration above.
     * Renaming one breaks XML that uses the old value.
     */
    ACCESS,
    LOCK,
    UNLOCK,
    WAKEUP,
    ACCESS_OVERRIDE_DEADBOLT,
    UAPM,
    LIMITED_USE;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown value and NullPointerException for
     * null.
     */
    public static AuthorizationType fromValue(String v) {
        return valueOf(v);
    }

}
