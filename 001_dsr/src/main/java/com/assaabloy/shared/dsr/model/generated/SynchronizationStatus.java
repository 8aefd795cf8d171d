/*
 * Lists the synchronization states as a JAXB enum whose XML text is the constant name; fromValue
 * parses through valueOf, so any unknown text throws.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SynchronizationStatus")
@XmlEnum
public enum SynchronizationStatus {

    SYNCHRONIZED,
    PENDING,
    OUT_OF_SYNC,
    OUT_OF_SYNC_INTERNAL,
    OUT_OF_SYNC_COMM,
    ENABLED,
    DISABLED,
    CLEARED,
    UNKNOWN;

    public String value() {
        return name();
    }

    public static SynchronizationStatus fromValue(String v) {
        return valueOf(v);
    }

}
