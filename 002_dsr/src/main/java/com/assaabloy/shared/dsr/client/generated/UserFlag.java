/*
 * Lists the user flags the XML schema allows; each constant's XML text is exactly its name, read
 * back through valueOf.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserFlag.
 */
@XmlType(name = "UserFlag")
@XmlEnum
public enum UserFlag {

    EXTENDED, SUSPENDED;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException.
     */
    public static UserFlag fromValue(String v) {
        return valueOf(v);
    }

}
