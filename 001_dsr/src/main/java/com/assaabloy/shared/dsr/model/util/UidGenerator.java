/*
 * Contract for producing unique identifiers, either as a UUID or in its string form.
 */
package com.assaabloy.shared.dsr.model.util;

import java.util.UUID;

public interface UidGenerator {
	public String generateUIDString();
	public UUID generateUID();
}
