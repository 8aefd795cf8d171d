package com.assaabloy.shared.dsr.support.client.generated;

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

    /**
     * The constant names are the exact XML strings, so renaming one changes the wire value.
     */
    CONTROLLER,
    DOOR,
    EXTENSION,
    DSR,
    CYLINDER,
    KEY;

    public String value() {
        return name();
    }

    /**
     * valueOf matches exactly and is case sensitive. An unlisted or differently cased string
     * throws IllegalArgumentException.
     */
    public static LogOriginType fromValue(String v) {
        return valueOf(v);
    }

}
