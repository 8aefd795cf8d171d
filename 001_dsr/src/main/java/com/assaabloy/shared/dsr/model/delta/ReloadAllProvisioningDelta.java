/*
 * Builds a full reload for one access point by putting every user, schedule, access point mode and
 * added authorization into a single AccessPointDelta. Through CalculatedDelta it reports that
 * delta and its access point id as one-element lists.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.dto.AccessPointDto;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.ScheduleDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements CalculatedDelta but only supports one AccessPointDelta.
 *
 */
public class ReloadAllProvisioningDelta implements CalculatedDelta {
	/**
	 * Created in the constructor and filled by every set and add method below.
	 */
	private AccessPointDelta delta;
	
	public ReloadAllProvisioningDelta(AccessPointDto accessPoint) {
		delta = new AccessPointDelta(accessPoint);
	}
	/**
	 * Despite the name, nothing is replaced: each authorization is appended to the delta's added
	 * set. Two calls accumulate, and equal authorizations are kept once.
	 */
	public void setAddedAuthorizations(List<AuthorizationDto> authList) {
		for (AuthorizationDto auth : authList) {
			delta.addAddedAuthorization(auth);	
		}
	}	
	/**
	 * Appends to the modified authorizations list, so repeated entries are kept.
	 */
	public void setModifiedAuthorizations(List<AuthorizationDto> authList) {
		for (AuthorizationDto auth : authList) {
			delta.addModifiedAuthorization(auth);	
		}
	}	
	/**
	 * Each schedule is recorded as an added schedule, never as a modified one.
	 */
	public void setSchedules(List<ScheduleDto> scheduleList) {
		for (ScheduleDto schedule : scheduleList) {
			delta.addAddedSchedule(schedule);	
		}
	}	
	public void setUsers(List<UserDto> userList) {
		for (UserDto user : userList) {
			delta.addAddedUser(user);	
		}
	}
	public void addAccessPointModes(List<AccessPointModeDto> accessPointModes) {
		for (AccessPointModeDto accessPointMode : accessPointModes) {
			delta.addAddedAccessPointModes(accessPointMode);
		}
	}
	/**
	 * Each call returns a new list, but it holds the same delta object, so changes made through it
	 * affect this instance.
	 */
	@Override
	public List<AccessPointDelta> getAccessPointDeltas() {
		List<AccessPointDelta> result = new LinkedList<>();
		result.add(delta);
		return result;
	}
	@Override
	public List<String> getAccessPointList() {
		List<String> result = new LinkedList<>();
		result.add(delta.getAccessPoint().getId());
		return result;
	}
}
