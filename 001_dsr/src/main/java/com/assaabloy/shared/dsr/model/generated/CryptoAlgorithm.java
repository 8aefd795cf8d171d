/*
 * Enumerates crypto algorithm choices for JAXB, serialized as the bare constant names.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CryptoAlgorithm")
@XmlEnum
public enum CryptoAlgorithm {

    CLEARTEXT,
    AES_CTR_R_3;

    public String value() {
        return name();
    }

    public static CryptoAlgorithm fromValue(String v) {
        // Unmatched text throws IllegalArgumentException.
        return valueOf(v);
    }

}
