/*
 * Enumerates credential formats for JAXB binding; value and fromValue convert through the constant
 * name, so the XML text matches the names exactly.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CredentialFormat")
@XmlEnum
public enum CredentialFormat {

    MAGNETIC,
    MAGNETIC_TRACK_2,
    PROX_H_10301,
    PROX_H_10302,
    PROX_H_10304,
    HID_33_BIT_PROPRIETARY,
    HID_34_BIT_PROPRIETARY,
    CORPORATE_1000,
    PROX_RAW,
    SOLID_DALLAS,
    DALLAS,
    PIN_CODE,
    PASSWORD,
    UNKNOWN,
    SID_0_CID_32,
    SID_0_CID_64,
    SID_32_CID_32,
    MIFARE_CLASSIC_1_K,
    MIFARE_CLASSIC_4_K,
    MIFARE_ULTRALIGHT,
    MIFARE_DESFIRE,
    CORPORATE_1000_48;

    public String value() {
        return name();
    }

    public static CredentialFormat fromValue(String v) {
        // Lookup is case-sensitive: any text that matches no constant name throws
        // IllegalArgumentException rather than yielding UNKNOWN.
        return valueOf(v);
    }

}
