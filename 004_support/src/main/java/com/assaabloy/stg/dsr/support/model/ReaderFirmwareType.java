/*
 * Lists the reader firmware types and maps each constant to the text used for it in XML.
 */
package com.assaabloy.stg.dsr.support.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "readerFirmwareType")
@XmlEnum
public enum ReaderFirmwareType {

    @XmlEnumValue("R7")
    R_7("R7"),
    @XmlEnumValue("R8")
    R_8("R8"),
    @XmlEnumValue("R7-R8")
    R_7_R_8("R7-R8"),
   
    @XmlEnumValue("Clemente")
	CLEMENTE("Clemente");

    private final String value;

    ReaderFirmwareType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the text exactly and case-sensitively, e.g. "R7-R8" gives R_7_R_8. Any other text,
     * including null, throws IllegalArgumentException.
     */
    public static ReaderFirmwareType fromValue(String v) {
        for (ReaderFirmwareType c: ReaderFirmwareType.values()) {
            if (c.value .equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
