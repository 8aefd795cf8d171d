package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormat.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CredentialFormat"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNKNOWN"/&gt;
 *     &lt;enumeration value="SID_0_CID_32"/&gt;
 *     &lt;enumeration value="SID_0_CID_64"/&gt;
 *     &lt;enumeration value="SID_32_CID_32"/&gt;
 *     &lt;enumeration value="MIFARE_CLASSIC_1_K"/&gt;
 *     &lt;enumeration value="MIFARE_CLASSIC_4_K"/&gt;
 *     &lt;enumeration value="MIFARE_ULTRALIGHT"/&gt;
 *     &lt;enumeration value="MIFARE_DESFIRE"/&gt;
 *     &lt;enumeration value="DALLAS"/&gt;
 *     &lt;enumeration value="SOLID_DALLAS"/&gt;
 *     &lt;enumeration value="MAGNETIC"/&gt;
 *     &lt;enumeration value="PASSWORD"/&gt;
 *     &lt;enumeration value="PIN_CODE"/&gt;
 *     &lt;enumeration value="PROX_H_10301"/&gt;
 *     &lt;enumeration value="PROX_H_10302"/&gt;
 *     &lt;enumeration value="PROX_H_10304"/&gt;
 *     &lt;enumeration value="HID_33_BIT_PROPRIETARY"/&gt;
 *     &lt;enumeration value="HID_34_BIT_PROPRIETARY"/&gt;
 *     &lt;enumeration value="CORPORATE_1000"/&gt;
 *     &lt;enumeration value="PROX_RAW"/&gt;
 *     &lt;enumeration value="MAGNETIC_TRACK_2"/&gt;
 *     &lt;enumeration value="CORPORATE_1000_48"/&gt;
 *     &lt;enumeration value="PIV_40_BCD_MSB"/&gt;
 *     &lt;enumeration value="PIV_64_BCD_MSB"/&gt;
 *     &lt;enumeration value="PIV_75"/&gt;
 *     &lt;enumeration value="PIV_128_BCD_MSB"/&gt;
 *     &lt;enumeration value="PIV_200_BCD_MSB"/&gt;
 *     &lt;enumeration value="U_1000_56"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CredentialFormat")
@XmlEnum
public enum CredentialFormat {


    /**
     * Should be used in case of unknown credential i.e. no generated DSR note, just simple log represented by DSR log containing
     * inner class LogUnknownCredential - whenever unknown or invalid ticket/card/credentials is presented to Lock Device. Lock Device
     * shall log log-records for such credential.
     * 
     */
    UNKNOWN,

    /**
     * 0 bit site id, 32 bit card id
     * 
     */
    SID_0_CID_32,

    /**
     * 0 bit site id, 64 bit card id
     * 
     */
    SID_0_CID_64,

    /**
     * 32 bit site id, 32 bit card id
     * 
     */
    SID_32_CID_32,

    /**
     * Mifare Up to 7 bytes, stored on Mifare Classic 1K card
     * 
     */
    MIFARE_CLASSIC_1_K,

    /**
     * Mifare Up to 7 bytes, stored on Mifare Classic 4K card
     * 
     */
    MIFARE_CLASSIC_4_K,

    /**
     * Mifare Up to 8 bytes Ultralight card
     * 
     */
    MIFARE_ULTRALIGHT,

    /**
     * Mifare, up to 16 bytes, stored on Desfire card
     * 
     */
    MIFARE_DESFIRE,

    /**
     * Low-security floating key purse implementation
     * 
     */
    DALLAS,

    /**
     * High-security DS1990A with fixed Serial Number value
     * 
     */
    SOLID_DALLAS,

    /**
     * Magnetic strip, normally carry 7 digits number
     * 
     */
    MAGNETIC,

    /**
     * Keypad password
     * 
     */
    PASSWORD,

    /**
     * Keypad PIN code
     * 
     */
    PIN_CODE,

    /**
     * 26 bit site id, 16 bit card id, standard HID tags
     * 
     */
    PROX_H_10301,

    /**
     * 26 bit site id, 17 bit card id, slightly modified HID tags for some retail markets
     * 
     */
    PROX_H_10302,

    /**
     * 15 bit site id, 19 bit card id, HID corporate 1000 implementation
     * 
     */
    PROX_H_10304,

    /**
     * 32 bit card id, HID active directory implementation, updated HID 26 bit implementation for better security
     * 
     */
    HID_33_BIT_PROPRIETARY,

    /**
     * 32 bit card id, 16 bit HID Seos site id
     * 
     */
    HID_34_BIT_PROPRIETARY,
    /**
     * CORPORATE_1000 and the constants from PIV_75 on carry no description. Each constant's name
     * is its XML value, so renaming any constant changes what is sent and what can be read.
     */
    CORPORATE_1000,

    /**
     * Reserved for low level Wiegand data, not related to any particular format
     * 
     */
    PROX_RAW,

    /**
     * Reserved
     * 
     */
    MAGNETIC_TRACK_2,

    /**
     * Reserved
     * 
     */
    CORPORATE_1000_48,

    /**
     * PIV 40 bit card id
     * 
     */
    PIV_40_BCD_MSB,

    /**
     * PIV 64 bit card id
     * 
     */
    PIV_64_BCD_MSB,
    /**
     * These four constants are XML values like the rest. Removing one makes XML that still carries
     * that name fail in fromValue.
     */
    PIV_75,
    PIV_128_BCD_MSB,
    PIV_200_BCD_MSB,
    U_1000_56;

    /**
     * The XML value is the constant name exactly, with no mapping. SID_0_CID_32 is written as the
     * text "SID_0_CID_32".
     */
    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so matching is exact and case-sensitive. Unlisted text throws
     * IllegalArgumentException and null throws NullPointerException. Nothing falls back to
     * UNKNOWN.
     */
    public static CredentialFormat fromValue(String v) {
        return valueOf(v);
    }

}
