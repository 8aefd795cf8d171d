package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.model.internal.endpoint.CommunicationEndpoint;

/**
 * Host callback that holds the communication endpoints of the doors.
 */
public interface CommunicationEndpointInterface {

	/**
	 * The endpoint (crypto parameters) of a door, or null when the door has none.
	 */
	CommunicationEndpoint getCommunicationEndpoint(String accessPointId);

	/**
	 * The door whose lock has this serial number, or null; asked when the module's own table does
	 * not know the lock.
	 */
	String getAccessPointIdBySerialNumber(String serialNumber);
}
