/*
 * Lets JAXB map UUID fields to their canonical string form and back; for malformed text,
 * UUID.fromString throws IllegalArgumentException.
 */
package com.assaabloy.shared.dsr.model.external;

import java.util.UUID;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UUIDAdapter extends XmlAdapter<String, UUID> {
	@Override
	public UUID unmarshal(String uuid) throws Exception {
		return UUID.fromString(uuid);
	}

	@Override
	public String marshal(UUID uuid) throws Exception {
		return uuid.toString();
	}
}
