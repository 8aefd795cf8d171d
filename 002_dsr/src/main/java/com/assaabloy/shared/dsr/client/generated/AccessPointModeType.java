package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AccessPointModeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AccessPointModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FIRST_PERSON_THROUGH"/>
 *     &lt;enumeration value="UNLOCK"/>
 *     &lt;enumeration value="ACCESSMODE_PRIMARY"/>
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_THEN_SECONDARY"/>
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_OR_SECONDARY"/>
 *     &lt;enumeration value="ACCESSMODE_PRIMARY_AND_SECONDARY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AccessPointModeType")
@XmlEnum
public enum AccessPointModeType {

	/**
	 * Constant names are the XML strings, so renaming one changes what is sent and accepted.
	 */
	FIRST_PERSON_THROUGH,
	UNLOCK,
	ACCESSMODE_PRIMARY,
	ACCESSMODE_PRIMARY_THEN_SECONDARY,
	ACCESSMODE_PRIMARY_OR_SECONDARY,
	ACCESSMODE_PRIMARY_AND_SECONDARY;

	public String value() {
		return name();
	}

	/**
	 * Exact, case-sensitive lookup. Unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static AccessPointModeType fromValue(String v) {
		return valueOf(v);
	}

}
