/*
 * Lets a module talk back to the host. It reports connection changes, logs, events and attribute
 * updates for a door, and reads doors, users and reader firmware status from the host. Every
 * report is keyed by accessPointId.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.messaging.DsrEventMessage;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.Door;

import java.util.List;
import java.util.Map;

/**
 * Host callback through which a module reports what its doors do and reads host data.
 */
public interface DoorEventInterface {

	Door getAccessPoint(String accessPointId);

	/**
	 * Pairs the door with the session id it connected on; setDoorDisconnected takes the same pair.
	 */
	void setDoorConnected(Long sessionId, String accessPointId);

	/**
	 * The session a door was connected with has closed.
	 */
	void setDoorDisconnected(Long sessionId, String accessPointId);

	void saveLogs(DsrEventMessage message, String accessPointId);

	void sendEvent(DsrEventMessage message, String accessPointId);

	void updateDoorAttributes(String accessPointId, Map<AccessPointAttribute, String> attributes);

	/**
	 * Same as the two-argument form, plus a notify flag chosen by the caller.
	 */
	void updateDoorAttributes(String accessPointId, Map<AccessPointAttribute, String> attributes, boolean notify);

	void updateOneTimeAuthUseCount(String accessPointId, String userId);

	List<UserDto> getUserDtoByUserId(List<String> userIds);

	List<String> getReaderFirmwareDetailsStatusForAccessPoint(String accessPointId);

	void updateReaderFirmwareDetailsStatusForAccessPoint(String accessPointId, String status);
}
