/*
 * Declares the write operations on the Sargent data model: time zones, authorizations, users,
 * access point modes and use counts. The implementation in this package forwards each one to the
 * repository while holding a one-permit semaphore for that kind of data, so writes of the same
 * kind run one at a time.
 */
package com.assaabloy.shared.dsr.sargent.synchronize;

import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.UseCount;

import java.util.Collection;
import java.util.List;

public interface SargentSequentialDataModificationHandler {
	/**
	 * Replaces time zones. The old list is deleted before the new list is saved, both under one
	 * lock hold, and either step is skipped when its list is empty.
	 */
	public void updateTimezones(List<TimeZone> newTimeZones, List<TimeZone> oldTimeZones);
	public void saveTimeZones(List<TimeZone> newTimeZones);
	public void deleteTimeZones(List<TimeZone> oldTimeZones);
	public Authorization saveAuthorization(Authorization newAuthorization);
	public void deleteAuthorization(Authorization oldAuthorization);
	public void deleteUsersByDoor(String doorId);
	public void deleteAuthorizationsByDoor(String doorId);
	public void deleteAccessPointModesByDoor(String doorId);
	public void deleteTimeZonesByDoor(String doorId);
	public SargentUser saveUser(SargentUser originalUser);
	public SargentUser updateUser(SargentUser user);
	public void saveUsers(Collection<SargentUser> userCollection);
	public void deleteUser(String doorId, Integer position);
	public AccessPointMode saveAccessPointMode(AccessPointMode sargentAccessPointMode);
	public void deleteAccessPointMode(AccessPointMode sargentAccessPointMode);
	public void saveAuthorizations(List<Authorization> authorizationList);
	public void deleteUseCount(String userId, String doorId);
	public UseCount saveUseCount(UseCount useCount);
	public Authorization updateAuthorization(Authorization newAuthorization);
	public AccessPointMode updateAccessPointMode(
			AccessPointMode sargentAccessPointMode);
	public void deleteUseCountByDoor(String doorId);
}
