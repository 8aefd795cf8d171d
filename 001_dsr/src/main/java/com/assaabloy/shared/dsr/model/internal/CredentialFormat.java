package com.assaabloy.shared.dsr.model.internal;

import java.io.Serializable;

/**
 * Credential formats.
 */
@SuppressWarnings("all")
public enum CredentialFormat implements Serializable {
    
    /**
     * UNKNOWN.
     */
    UNKNOWN,

    /**
     * SID_0_CID_32.
     */
    SID_0_CID_32,

    /**
     * SID_0_CID_64.
     */
    SID_0_CID_64,

    /**
     * SID_32_CID_32.
     */
    SID_32_CID_32,

    /**
     * MIFARE_CLASSIC_1_K.
     */
    MIFARE_CLASSIC_1_K,

    /**
     * MIFARE_CLASSIC_4_K.
     */
    MIFARE_CLASSIC_4_K,

    /**
     * MIFARE_ULTRALIGHT.
     */
    MIFARE_ULTRALIGHT,

    /**
     * MIFARE_DESFIRE.
     */
    MIFARE_DESFIRE,

    /**
     * DALLAS.
     */
    DALLAS,

    /**
     * SOLID_DALLAS.
     */
    SOLID_DALLAS,

    /**
     * MAGNETIC.
     */
    MAGNETIC,

    /**
     * PASSWORD.
     */
    PASSWORD,

    /**
     * PIN_CODE.
     */
    PIN_CODE,

    /**
     * PROX_H_10301.
     */
    PROX_H_10301,

    /**
     * PROX_H_10302.
     */
    PROX_H_10302,

    /**
     * PROX_H_10304.
     */
    PROX_H_10304,

    /**
     * HID_33_BIT_PROPRIETARY.
     */
    HID_33_BIT_PROPRIETARY,

    /**
     * HID_34_BIT_PROPRIETARY.
     */
    HID_34_BIT_PROPRIETARY,

    /**
     * CORPORATE_1000.
     */
    CORPORATE_1000,

    /** Binary value matching the Prox card value. */
    PROX_RAW,

    /** ISO Magnetic Stripe Track 2 formatted string. */
    MAGNETIC_TRACK_2,

    /** CS Card. */
    CS_CARD,
    /**
     * CORPORATE_1000_48.
     */
    CORPORATE_1000_48,

    /**
     * Binary coded decimal value, 40 bits.
     */
    PIV_40_BCD_MSB,

    /**
     * Binary coded decimal value, 64 bits.
     */
    PIV_64_BCD_MSB,

    /**
     * Binary coded decimal format, 75 bits.
     */
    PIV_75,

    /**
     * Binary coded decimal format, 128 bits.
     */
    PIV_128_BCD_MSB,

    /**
     * Binary coded decimal format, 200 bits.
     */
    PIV_200_BCD_MSB,

    /**
     * Declaration order fixes the ordinal values. Enums are already Serializable, and
     * serialization writes the constant name, so renaming a constant breaks stored data.
     */
    U_1000_56

}
