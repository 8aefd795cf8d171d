/*
 * Holds the door ids, user ids, authorization types and schedule id of an authorization. Doors,
 * users and types are kept in HashSets, so repeated ids or types are stored once.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.HashSet;
import java.util.Set;

public class AuthorizationDoorIdsUserIds extends ValueObject {
	private Set<String> doorIds;
	private Set<String> userIds;
	/**
	 * Null until addAuthorizationType or setAuthorizationTypes is called, so getAuthorizationTypes
	 * can return null and callers must check for it.
	 */
	private Set<AuthorizationType> authorizationTypes;
	private String scheduleId;
	
	/**
	 * Creates the door and user sets only; the type set is created lazily on the first
	 * addAuthorizationType call.
	 */
	public AuthorizationDoorIdsUserIds() {
		super();
		doorIds = new HashSet<String>();
		userIds = new HashSet<String>();
	}
	
	public Set<String> getDoorIds() {
		return doorIds;
	}
	public Set<String> getUserIds() {
		return userIds;
	}
	public void addUser(String userId) {
		userIds.add(userId);
	}	
	public void addDoor(String doorId) {
		doorIds.add(doorId);
	}
	public void addAuthorizationType(AuthorizationType authorizationType){
		if(authorizationTypes == null){
			authorizationTypes = new HashSet<AuthorizationType>();
		}
		authorizationTypes.add(authorizationType);	
	}
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public Set<AuthorizationType> getAuthorizationTypes() {
		return authorizationTypes;
	}
	public void setAuthorizationTypes(Set<AuthorizationType> authorizationTypes) {
		this.authorizationTypes = authorizationTypes;
	}
}
