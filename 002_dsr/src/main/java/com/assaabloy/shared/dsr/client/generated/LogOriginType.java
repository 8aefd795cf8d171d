package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogOriginType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogOriginType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CONTROLLER"/>
 *     &lt;enumeration value="DOOR"/>
 *     &lt;enumeration value="EXTENSION"/>
 *     &lt;enumeration value="DSR"/>
 *     &lt;enumeration value="CYLINDER"/>
 *     &lt;enumeration value="KEY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogOriginType")
@XmlEnum
public enum LogOriginType {

    CONTROLLER,
    DOOR,
    EXTENSION,
    DSR,
    CYLINDER,
    KEY;

    /**
     * The XML value is the constant name, so renaming a constant changes what is sent and
     * accepted.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive lookup. An unlisted string throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static LogOriginType fromValue(String v) {
        return valueOf(v);
    }

}
