/*
 * Pairs a type id with a display name for XML binding. JAXB reads the fields directly and writes
 * them in the order id, then displayName.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointType", propOrder = {
		"id", "displayName" })
public class AccessPointType {

	private String id;
	private String displayName;

	public AccessPointType(String doorTypeId, String typeName) {
		this.id = doorTypeId;
		this.displayName = typeName;
	}

	public AccessPointType() {

	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	// The type-name accessors read and write displayName, so the XML element is called displayName
	// even though the methods say type name.
	public String getTypeName() {
		return displayName;
	}

	public void setTypeName(String value) {
		this.displayName = value;
	}

}
