/*
 * Three certificate kinds: value() returns the constant name, and fromValue parses it back,
 * throwing IllegalArgumentException on unknown names.
 */
package com.assaabloy.shared.dsr.model.dto;

public enum RadioCertificateEapType {

    TLS_CA, 
    TLS_CLIENT, 
    TLS_KEY;

    public String value() {
        return name();
    }

    public static RadioCertificateEapType fromValue(String v) {
        return valueOf(v);
    }

}
