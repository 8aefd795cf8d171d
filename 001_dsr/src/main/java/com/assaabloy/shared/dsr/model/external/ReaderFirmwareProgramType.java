/*
 * Lists the four firmware program kinds a programming task can carry; JAXB binds each constant by
 * its name.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "readerFirmwareProgramType")
@XmlEnum
public enum ReaderFirmwareProgramType {

	SAM, APDU, CORE, ASSEMBLY;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
	 */
	public static ReaderFirmwareProgramType fromValue(String v) {
		return valueOf(v);
	}

}
