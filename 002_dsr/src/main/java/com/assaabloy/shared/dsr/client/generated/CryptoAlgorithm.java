package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CryptoAlgorithm.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CryptoAlgorithm"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="CLEARTEXT"/&gt;
 *     &lt;enumeration value="AES_CTR_R_3"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CryptoAlgorithm")
@XmlEnum
public enum CryptoAlgorithm {


    /**
     * Cleartext, WARNING, typically used in development to simplify troubleshooting
     * 
     */
    CLEARTEXT,

    /**
     * AES_CTR mode, 256 bit key, with a 3 round reduction (AES-256-CTR-R3)
     * 
     */
    AES_CTR_R_3;

    /**
     * The XML value equals the constant name. AES_CTR_R_3 is written as "AES_CTR_R_3".
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match. Unknown text throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static CryptoAlgorithm fromValue(String v) {
        return valueOf(v);
    }

}
