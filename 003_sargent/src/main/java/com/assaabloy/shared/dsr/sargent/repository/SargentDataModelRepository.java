/*
 * Declares the storage operations for one door's data: SargentUser entries held at numbered
 * positions, Authorization, AccessPointMode, TimeZone and UseCount records, plus the S2Door itself
 * and its ReaderProxDescriptor. Nearly every method is scoped by a door id string. The argument
 * order is not uniform: most lookups take the door id first, but the schedule and user lookups
 * noted below take it last. Because both arguments are Strings, swapping them still compiles, so
 * check the order at each call.
 */
package com.assaabloy.shared.dsr.sargent.repository;

import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.sargent.S2Door;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.UseCount;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface SargentDataModelRepository {

	/**
	 * User id first, door id second.
	 */
	List<Authorization> getAuthorizationsByUserForDoor(String userId, String s2DoorId);

	/**
	 * As in the single-user lookup above, the door id comes last.
	 */
	List<Authorization> getAuthorizationsByUsersForDoor(Set<String> userid, String s2DoorId);

	/**
	 * The authorizations with this id on the door. Unlike the set overload, users play no part
	 * and the door id comes first.
	 */
	List<Authorization> getAuthorizationsByUsersForDoor(String s2DoorId, String authorizationId);

	/**
	 * The door id comes first here, the reverse of the user-based lookups above.
	 */
	Authorization getAuthorizationByDoorAndId(String S2DoorId, String authorizationId);

	/**
	 * The door id comes first, the reverse of getAuthorizationsByUsersForDoor with a set.
	 */
	List<SargentUser> getUsers(String s2DoorId, Set<String> userIds);

	/**
	 * The slot is a boxed Integer, while the position lookups below take a primitive int.
	 */
	void deleteUser(String s2DoorId, Integer slot);

	String getUserIdByPosition(String s2DoorId, int position);

	SargentUser getUserByPosition(String s2DoorId, int position);

	List<SargentUser> getUsersById(String s2DoorId, String islatId);

	List<SargentUser> getUsersInfo(String s2DoorId, String userId);

	boolean hasUser(String s2DoorId, String userId);

	boolean isCommUserExisting(String s2DoorId);

	/**
	 * Keyed by a SerialNumber rather than the door id string the other methods take.
	 */
	S2Door loadS2Door(SerialNumber s2DoorId);

	S2Door saveS2Door(S2Door s2Door);

	/**
	 * The schedule ids come first and the door id last; getTimeZonesForScheduleAndDoor below is
	 * the single-id form with the same order.
	 */
	List<TimeZone> getTimezonesBySchedulesForDoor(Set<String> scheduleIds, String s2DoorId);

	List<TimeZone> getTimeZonesForScheduleAndDoor(String scheduleId, String s2DoorId);

	List<TimeZone> getTimeZonesForDoor(String s2DoorId);

	/**
	 * Returns a boxed Long, unlike the int and Integer counts elsewhere in this interface.
	 */
	Long countNonEmptyTimezones(String s2DoorId);

	List<AccessPointMode> getAccessPointModesByDoorAndScheduleId(String doorId, String scheduleId);

	List<AccessPointMode> getAccessPointModesByDoorAndScheduleIds(String doorId, Set<String> scheduleIds);

	List<AccessPointMode> getAccessPointModesByDoorId(String doorId);

	AccessPointMode getAccessPointModeByDoorAndId(String S2DoorId, String accessPointModeId);

	/**
	 * Both bounds are boxed Integers; compare getNextAvailablePositions, which also takes how many
	 * positions to return.
	 */
	Integer getNextAvailablePosition(String s2DoorId, Integer minSlot, Integer maxSlot);

	Integer getMaxUserPosition(String s2DoorId);

	/**
	 * The caller passes positions to skip as a list, for example ones already chosen but not yet
	 * saved.
	 */
	Integer getNextAvailableTimeZonePosition(String s2DoorId, List<Integer> excludePositions);

	/**
	 * The schedule id comes first and the door id last, as in the time zone lookups above.
	 */
	Set<String> getUsersForScheduleAndDoor(String scheduleId, String s2DoorId);

	void deleteTimeZones(List<TimeZone> timeZones);

	void saveTimeZones(List<TimeZone> timeZones);

	void deleteUsersByDoor(String s2DoorId);

	void deleteAuthorizationsByDoor(String s2DoorId);

	void deleteAccessPointModesByDoor(String s2DoorId);

	void deleteTimeZonesByDoor(String s2DoorId);

	List<String> getAuthorizationIdsByScheduleAndDoor(String scheduleId, String s2DoorId);

	/**
	 * Like the method above, but the results are limited to the authorization types in the array.
	 */
	List<String> getAuthorizationIdsOfGivenTypeByScheduleAndDoor(String scheduleId, String s2DoorId, AuthorizationType[] authorizationType);

	Authorization saveAuthorization(Authorization authorization);

	void deleteAuthorization(Authorization authorization);

	SargentUser saveUser(SargentUser user);

	SargentUser updateUser(SargentUser user);

	void saveUsers(Collection<SargentUser> sargentUsers);

	AccessPointMode saveAccessPointMode(AccessPointMode accessPointMode);

	void deleteAccessPointMode(AccessPointMode accessPointMode);

	boolean isUserInWakeupAuthorization(SargentUser deletedUser, String toNotify);

	int getNumberOfCommUsers(String s2DoorId);

	int getNumberOfActiveCommUsers(List<String> accessPointModeIds, String s2DoorId);

	int getNumberOfActiveCommUsersForOtherAuthorizations(String s2DoorId, String myAuthorizationId);

	List<Authorization> getAuthorizationByAccessPointAndIds(String s2DoorId, Collection<String> authorizationIds);

	Set<AuthorizationType> getAuthorizationTypesForAccessPointByAuthorizationIds(String s2DoorId, List<String> validAuthorizationIds);

	/**
	 * The door id comes first here, while getTimezonesBySchedulesForDoor takes it last; the mode
	 * further narrows the result.
	 */
	List<Integer> getTimezonePositionsBySchedules(String s2DoorId, List<String> scheduleIds, TimeZoneMode mode);

	void saveAuthorizations(List<Authorization> authorizationList);

	void clearAccessPointCache(String s2DoorId);

	/**
	 * The user id comes first and the door id second.
	 */
	void deleteUseCount(String userId, String s2DoorId);

	UseCount saveUseCount(UseCount useCount);

	void updateUsersUserType(Collection<SargentUser> delResult);

	Authorization updateAuthorization(Authorization authorization);

	AccessPointMode updateAccessPointMode(AccessPointMode accessPointMode);

	Integer getUsersCount(String doorId);

	Integer getCalendarsCount(String doorId);

	List<Integer> getNextAvailablePositions(String doorId, int commUserSlot, Integer maxSlot, int count);

	void updateSargentUserSyncStatus(String doorId, Integer position, SargentUserStatus sargentUserStatus);

	/**
	 * An overload without a position; it takes only the door id and the status.
	 */
	void updateSargentUserSyncStatus(String doorId, SargentUserStatus sargentUserStatus);

	Integer getUsersCountAccordingToUseCountValue(String doorId, Integer valueOfUseCount);

	void updateReaderProxDescriptor(ReaderProxDescriptor modelReaderProxDescriptor);

	ReaderProxDescriptor getReaderProxDescriptor(String doorId);

	void deleteUseCountByDoor(String doorId);

	void updateUseCountInAuth(String doorId, String authorizationId);

	/**
	 * The door id comes first and the user id second, the reverse of deleteUseCount.
	 */
	void deletePendingUsers(String s2DoorId, String userId);
}
