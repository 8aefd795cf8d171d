/*
 * Lists the crypto algorithm choices for endpoint parameters as a JAXB enum whose XML values are
 * the constant names.
 */
package com.assaabloy.shared.dsr.model.external.endpoint;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "CryptoAlgorithm")
@XmlEnum
public enum CryptoAlgorithm {

    CLEARTEXT, AES_CTR_R_3;

    public String value() {
        return name();
    }

    public static CryptoAlgorithm fromValue(String v) {
        return valueOf(v);
    }

}
