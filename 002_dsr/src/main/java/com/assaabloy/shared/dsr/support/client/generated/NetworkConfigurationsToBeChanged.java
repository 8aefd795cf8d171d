package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkConfigurationsToBeChanged.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkConfigurationsToBeChanged">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HOSTIP"/>
 *     &lt;enumeration value="SSID_ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkConfigurationsToBeChanged")
@XmlEnum
public enum NetworkConfigurationsToBeChanged {

    HOSTIP,
    SSID_ALL;

    public String value() {
        return name();
    }

    /**
     * valueOf matches exactly and is case sensitive. An unknown or lowercase string throws
     * IllegalArgumentException.
     */
    public static NetworkConfigurationsToBeChanged fromValue(String v) {
        return valueOf(v);
    }

}
