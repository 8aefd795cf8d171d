/*
 * Implements UidGenerator using random version-4 UUIDs, returned either as objects or as their
 * string form.
 */
package com.assaabloy.shared.dsr.model.util;

import java.util.UUID;

public class DsrUidGenerator implements UidGenerator {
	public static UUID NO_UUID = new UUID(0,0);

	@Override
	public String generateUIDString() {
		return UUID.randomUUID().toString();
	}

	@Override
	public UUID generateUID() {
		return UUID.randomUUID();
	}
}
