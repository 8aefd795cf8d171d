/*
 * Lists the synchronization states an access point can report. Each constant's XML text is its own
 * name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointSynchronizationStatus.
 * 
 */
@XmlType(name = "AccessPointSynchronizationStatus")
@XmlEnum
public enum AccessPointSynchronizationStatus {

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

    /**
     * Text that is not an exact constant name throws IllegalArgumentException rather than mapping
     * to UNKNOWN.
     */
    public static AccessPointSynchronizationStatus fromValue(String v) {
        return valueOf(v);
    }

}
