package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FaultCode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FaultCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNKNOWN_IDENTITY"/>
 *     &lt;enumeration value="DUPLICATE_IDENTITY"/>
 *     &lt;enumeration value="ENTITY_IN_USE"/>
 *     &lt;enumeration value="MALFORMED_ENTITY"/>
 *     &lt;enumeration value="HARDWARE_COMMUNICATION"/>
 *     &lt;enumeration value="UNSUPPORTED_DOOR_TYPE"/>
 *     &lt;enumeration value="UNSUPPORTED_OPERATION"/>
 *     &lt;enumeration value="ACCESSPOINT_NOT_CONFIRMED"/>
 *     &lt;enumeration value="COMMAND_TIMEOUT"/>
 *     &lt;enumeration value="UNTRANSLATABLE"/>
 *     &lt;enumeration value="UNKNOWN_VALUE"/>
 *     &lt;enumeration value="ACCESSPOINT_COMMUNICATION"/>
 *     &lt;enumeration value="ENTITY_DATA_VALIDATION"/>
 *     &lt;enumeration value="INTERNAL_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FaultCode")
@XmlEnum
public enum FaultCode {

	/**
	 * Each constant name is the XML value of that fault code, so renaming one changes what is sent
	 * and what can be read.
	 */
	UNKNOWN_IDENTITY, DUPLICATE_IDENTITY, ENTITY_IN_USE, MALFORMED_ENTITY, HARDWARE_COMMUNICATION, UNSUPPORTED_DOOR_TYPE, UNSUPPORTED_OPERATION, ACCESSPOINT_NOT_CONFIRMED, COMMAND_TIMEOUT, UNTRANSLATABLE, UNKNOWN_VALUE, ACCESSPOINT_COMMUNICATION, ENTITY_DATA_VALIDATION, INTERNAL_ERROR;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive lookup through valueOf. An unknown code throws IllegalArgumentException and
	 * null throws NullPointerException, so callers mapping server faults must expect both.
	 */
	public static FaultCode fromValue(String v) {
		return valueOf(v);
	}

}
