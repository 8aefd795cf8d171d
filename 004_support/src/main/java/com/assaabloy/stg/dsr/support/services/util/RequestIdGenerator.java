/*
 * Every call wraps a fresh id string from one shared DsrUidGenerator in a new DsrUUID. Only the
 * request id field is set.
 */
package com.assaabloy.stg.dsr.support.services.util;

import com.assaabloy.shared.dsr.client.generated.DsrUUID;
import com.assaabloy.shared.dsr.model.util.DsrUidGenerator;
import com.assaabloy.shared.dsr.model.util.UidGenerator;

/**
 * Gives each request sent to a DSR web service a new unique id.
 */
public final class RequestIdGenerator {

	private static final UidGenerator GENERATOR = new DsrUidGenerator();

	private RequestIdGenerator() {
	}

	public static DsrUUID nextUUID() {
		DsrUUID uuid = new DsrUUID();
		uuid.setRequestId(GENERATOR.generateUIDString());
		return uuid;
	}
}
