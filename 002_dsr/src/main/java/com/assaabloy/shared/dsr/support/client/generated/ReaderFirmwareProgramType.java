package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerFirmwareProgramType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="readerFirmwareProgramType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SAM"/>
 *     &lt;enumeration value="APDU"/>
 *     &lt;enumeration value="CORE"/>
 *     &lt;enumeration value="ASSEMBLY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "readerFirmwareProgramType")
@XmlEnum
public enum ReaderFirmwareProgramType {

    /**
     * Constant names double as the XML values, so renaming one changes what is read and written.
     */
    SAM,
    APDU,
    CORE,
    ASSEMBLY;

    /**
     * Returns the constant name, which is also the XML value.
     */
    public String value() {
        return name();
    }

    public static ReaderFirmwareProgramType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown string and NullPointerException
        // for null.
        return valueOf(v);
    }

}
