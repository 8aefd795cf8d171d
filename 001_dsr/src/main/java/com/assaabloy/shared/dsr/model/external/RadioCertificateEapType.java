package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "RadioCertificateEapType")
@XmlEnum
public enum  RadioCertificateEapType {
    /* TLS_CA is the CA certificate */
    TLS_CA,
    /* TLS_CLIENT is the client certificate */
    TLS_CLIENT,
    /* TLS_KEY is the private key */
    TLS_KEY,
    UINKNOWN;

    public String value() {
        return name();
    }

    /**
     * The name match is exact and case-sensitive; any other text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static RadioCertificateEapType fromValue(String v) {
        return valueOf(v);
    }
}
