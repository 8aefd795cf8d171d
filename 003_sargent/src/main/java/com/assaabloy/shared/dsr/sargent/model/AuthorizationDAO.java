/*
 * Lookup, count and delete operations for Authorization entities scoped to a door, added to the
 * generic DAO operations.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface AuthorizationDAO extends GenericDAO<Authorization> {
	/**
	 * The user id comes before the door id here, while the two-string overload below takes the
	 * door id first, so swapped arguments still compile.
	 */
	public List<Authorization> getAuthorizationsByUserForDoor(String userId, String doorId);

	public Authorization getAuthorizationByDoorAndId(String doorId, String authorizationId);

	/**
	 * Returns strings, not Authorization entities, for the authorizations on the door that use the
	 * schedule.
	 */
	public List<String> authorizationUsingScheduleInDoor(String scheduleId, String doorId);
	
	public List<String> authorizationOfGivenTypeUsingScheduleInDoor(String scheduleId, String doorId, AuthorizationType[] typesInOrderNumber);

	/**
	 * Set-based overload, which finds authorizations on the door for any of the given users.
	 */
	public List<Authorization> getAuthorizationsByUsersForDoor(Set<String> userId, String doorId);
	
	public List<String> getWakeUpUsers(String doorId);
	
	/**
	 * Returns a set, so a user reached through several authorizations appears once.
	 */
	public Set<String> getUsersByAuthorizationForScheduleAndDoor(String scheduleId, String doorId);
	
	public void deleteAuthorizationsByDoor(String doorId);

    int getNumberOfAuthorizationsForTypeAndDoor(AuthorizationType authorizationType, String deviceId);

	List<String> getCommUsersForOtherAuthorizations(String doorId, String authorizationId);
	
	/**
	 * Looks up by access point rather than by door, restricted to the given authorization ids.
	 */
	List<Authorization> getAuthorizationByAccessPointAndIds(String accessPointId, Collection<String> authorizationIds);

	/**
	 * The authorizations with this id on the door. Unlike the set-based lookup, users play no part.
	 */
	List<Authorization> getAuthorizationsByUsersForDoor(String doorId, String authorizationId);
}
