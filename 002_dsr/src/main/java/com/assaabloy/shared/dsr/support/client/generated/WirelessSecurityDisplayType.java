package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This is set of Wireless Security levels supported by Networked locks.
 *
 *
 */
@XmlType(name = "wirelessSecurityDisplayType")
@XmlEnum
public enum WirelessSecurityDisplayType {


    /**
     * No Security
     *
     */
    NONE,

    /**
     * Wired Equivalent Protocol (WEP) Static WEP (RC4) Open System 64 bit key authentication
     *
     */
    WEP_64,

    /**
     * Wired Equivalent Protocol (WEP) Static WEP (RC4) Open System 128 bit key authentication
     *
     */
    WEP_128,

    /**
     * Wi-Fi Protected Access (WPA) Personal - AES method
     *
     */
    WPA_PERSONAL_AES,

    /**
     * Wi-Fi Protected Access (WPA) Personal - TKIP method
     *
     */
    WPA_PERSONAL_TKIP,

    /**
     * Wi-Fi Protected Access 2 (WPA 2) Personal - AES method
     *
     */
    WPA_2_PERSONAL_AES,

    /**
     * Wi-Fi Protected Access 2 (WPA 2) Personal - TKIP method
     *
     */
    WPA_2_PERSONAL_TKIP,

    /**
     * Wi-Fi Protected Access 2 (WPA 2) Personal - AES TKIP method
     *
     */
    WPA_2_PERSONAL_AES_TKIP,

    /**
     * Light Extensible Authentication Protocol (LEAP)
     *
     */
    LEAP,

    /**
     * Wi-Fi Protected Access (WPA) Enterprise Mode (PEAP)
     *
     */
    WPA_ENTERPRISE_PEAP,

    /**
     * Wi-Fi Protected Access (WPA) Enterprise (EAP-TLS)
     *
     */
    WPA_ENTERPRISE_EAP_TLS,

    /**
     * Wi-Fi Protected Access (WPA) Enterprise (EAP-TTLS)
     *
     */
    WPA_ENTERPRISE_EAP_TTLS,

    /**
     * Wi-Fi Protected Access (WPA2) Enterprise Mode (PEAP)
     *
     */
    WPA_2_ENTERPRISE_PEAP,

    /**
     * Wi-Fi Protected Access 2 (WPA 2) Enterprise (EAP-TLS)
     *
     */
    WPA_2_ENTERPRISE_EAP_TLS,

    /**
     * Wi-Fi Protected Access 2 (WPA 2) Enterprise (EAP-TTLS)
     *
     */
    WPA_2_ENTERPRISE_EAP_TTLS;

    public String value() {
        return name();
    }

    /**
     * valueOf matches exactly and is case-sensitive. "wep_64" or any unlisted text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static WirelessSecurityDisplayType fromValue(String v) {
        return valueOf(v);
    }

}
