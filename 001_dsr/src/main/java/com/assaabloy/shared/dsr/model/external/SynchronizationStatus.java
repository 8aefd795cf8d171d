/*
 * Access point synchronization states, bound by JAXB under the XML type name
 * AccessPointSynchronizationStatus in its own namespace. value and fromValue map each constant to
 * and from its exact name.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointSynchronizationStatus")
@XmlEnum
public enum SynchronizationStatus {

	SYNCHRONIZED, PENDING, OUT_OF_SYNC, OUT_OF_SYNC_INTERNAL, OUT_OF_SYNC_COMM, ENABLED, DISABLED, CLEARED, UNKNOWN;
	public String value() {
		return name();
	}

	public static SynchronizationStatus fromValue(String v) {
		return SynchronizationStatus.valueOf(v);
	}
}
