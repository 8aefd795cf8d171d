package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EntityType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="EntityType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTHORIZATION"/>
 *     &lt;enumeration value="SCHEDULE"/>
 *     &lt;enumeration value="DAYEXCEPTION"/>
 *     &lt;enumeration value="DAYEXCEPTIONGROUP"/>
 *     &lt;enumeration value="DAYPERIOD"/>
 *     &lt;enumeration value="USER"/>
 *     &lt;enumeration value="ACCESSPOINT"/>
 *     &lt;enumeration value="ACCESSPOINTMODE"/>
 *     &lt;enumeration value="CARDHOLDER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EntityType")
@XmlEnum
public enum EntityType {

	/**
	 * Each constant name is also its XML value, so renaming a constant changes what is sent and
	 * accepted.
	 */
	AUTHORIZATION, SCHEDULE, DAYEXCEPTION, DAYEXCEPTIONGROUP, DAYPERIOD, USER, ACCESSPOINT, ACCESSPOINTMODE, CARDHOLDER;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive lookup through valueOf. Unknown text throws IllegalArgumentException and null
	 * throws NullPointerException.
	 */
	public static EntityType fromValue(String v) {
		return valueOf(v);
	}

}
