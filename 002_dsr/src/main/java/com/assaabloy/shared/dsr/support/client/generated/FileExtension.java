package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fileExtension.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fileExtension">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="serial"/>
 *     &lt;enumeration value="apdu"/>
 *     &lt;enumeration value="fw"/>
 *     &lt;enumeration value="snmp"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fileExtension")
@XmlEnum
public enum FileExtension {

	@XmlEnumValue("serial")
	SERIAL("serial"), @XmlEnumValue("apdu")
	APDU("apdu"), @XmlEnumValue("fw")
	FW("fw"), @XmlEnumValue("snmp")
	SNMP("snmp");
	private final String value;

	FileExtension(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive linear search on the XML text. Unknown text, a different case, or null
	 * all end in IllegalArgumentException.
	 */
	public static FileExtension fromValue(String v) {
		for (FileExtension c : FileExtension.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
