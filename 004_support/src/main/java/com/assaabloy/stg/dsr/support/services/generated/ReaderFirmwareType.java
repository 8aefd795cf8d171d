package com.assaabloy.stg.dsr.support.services.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerFirmwareType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="readerFirmwareType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="R7"/>
 *     &lt;enumeration value="R8"/>
 *     &lt;enumeration value="R7-R8"/>
 *     &lt;enumeration value="Clemente"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "readerFirmwareType")
@XmlEnum
public enum ReaderFirmwareType {

    /**
     * R7 firmware
     */
    @XmlEnumValue("R7")
    R_7("R7"),

    /**
     * R8 firmware
     */
    @XmlEnumValue("R8")
    R_8("R8"),

    /**
     * R7 and R8 Firmware
     */
    @XmlEnumValue("R7-R8")
    R_7_R_8("R7-R8"),

    /**
     * Clemente
     */
    @XmlEnumValue("Clemente")
    CLEMENTE("Clemente");
    private final String value;

    ReaderFirmwareType(String v) {
        value = v;
    }

    /**
     * Exact, case-sensitive match, so "r7" or "R7 - R8" fail. Null or any other string throws
     * IllegalArgumentException.
     */
    public static ReaderFirmwareType fromValue(String v) {
        for (ReaderFirmwareType c : ReaderFirmwareType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String value() {
        return value;
    }

}
