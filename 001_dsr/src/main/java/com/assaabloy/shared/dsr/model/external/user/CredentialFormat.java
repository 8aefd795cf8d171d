/*
 * Enumerates the credential formats used in the dsr 2.0 XML namespace; value and fromValue map
 * each constant to and from its exact name as text.
 */
package com.assaabloy.shared.dsr.model.external.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormat.
 */
@XmlType(name = "CredentialFormat", namespace = "http://xml.assaabloy.com/dsr/2.0")
@XmlEnum
public enum CredentialFormat {

    UNKNOWN,
    SID_0_CID_32,
    SID_0_CID_64,
    SID_32_CID_32,
    MIFARE_CLASSIC_1_K,
    MIFARE_CLASSIC_4_K,
    MIFARE_ULTRALIGHT,
    MIFARE_DESFIRE,
    DALLAS,
    SOLID_DALLAS,
    MAGNETIC,
    PASSWORD,
    PIN_CODE,
    PROX_H_10301,
    PROX_H_10302,
    PROX_H_10304,
    HID_33_BIT_PROPRIETARY,
    HID_34_BIT_PROPRIETARY,
    CORPORATE_1000,
    PROX_RAW,
    MAGNETIC_TRACK_2,
    CORPORATE_1000_48,
    PIV_40_BCD_MSB,
    PIV_64_BCD_MSB,
    PIV_75,
    PIV_128_BCD_MSB,
    PIV_200_BCD_MSB,
    U_1000_56;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name rather
     * than falling back to UNKNOWN.
     */
    public static CredentialFormat fromValue(String v) {
        return valueOf(v);
    }

}
