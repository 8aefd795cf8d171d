/*
 * Pushes one door's provisioning data to it: users, schedules, authorizations and access point
 * modes can each be added, modified and removed, and clearDoorProvisioningData wipes it. Removals
 * take only the entity id, while adds and modifies take the whole object. Most calls declare
 * DoorCommunicationException for a failed exchange with the door.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;

import java.util.List;

/**
 * Provisioning of one door: users, schedules, authorizations and access point modes.
 */
public interface ControllerAgent {

	void addUser(User user) throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * The bulk variant takes DTOs and declares no checked exceptions, unlike addUser.
	 */
	void addUsers(List<UserDto> usersListDto);

	void removeUser(String userId) throws UnsupportedOperationException, DoorCommunicationException;

	void modifyUser(User user) throws UnsupportedOperationException, DoorCommunicationException;

	void addSchedule(Schedule schedule) throws DoorCommunicationException;

	void modifySchedule(Schedule schedule) throws DoorCommunicationException;

	void removeSchedule(String scheduleId) throws DoorCommunicationException;

	void addAuthorization(AuthorizationDto authorization) throws DoorCommunicationException;

	void modifyAuthorization(AuthorizationDto authorization) throws DoorCommunicationException;

	void removeAuthorization(String authorizationId) throws DoorCommunicationException;

	/**
	 * UnsupportedOperationException is unchecked, so listing it only documents that an
	 * implementation may refuse the call. The compiler makes callers handle only
	 * DoorCommunicationException.
	 */
	void clearDoorProvisioningData(boolean needFullNVRAMReset) throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * The caller decides isValidFirmwareForTimeZoneAMO and passes it in with the mode;
	 * modifyAccessPointMode takes the same flag.
	 */
	void addAccessPointMode(AccessPointModeDto accessPointMode, boolean isValidFirmwareForTimeZoneAMO)
			throws UnsupportedOperationException, DoorCommunicationException;

	void modifyAccessPointMode(AccessPointModeDto modifiedAccessPointMode, boolean isValidFirmwareForTimeZoneAMO)
			throws UnsupportedOperationException, DoorCommunicationException;

	void removeAccessPointMode(String accessPointModeId) throws UnsupportedOperationException, DoorCommunicationException;
}
