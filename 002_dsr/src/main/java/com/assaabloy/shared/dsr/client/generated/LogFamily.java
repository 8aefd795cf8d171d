package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogFamily.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogFamily">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS"/>
 *     &lt;enumeration value="ALARM"/>
 *     &lt;enumeration value="GENERAL"/>
 *     &lt;enumeration value="AUDIT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogFamily")
@XmlEnum
public enum LogFamily {

    ACCESS,
    ALARM,
    GENERAL,
    AUDIT;

    /**
     * The XML value is the constant name, so renaming a constant changes it.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive lookup. An unlisted string throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static LogFamily fromValue(String v) {
        return valueOf(v);
    }

}
