/*
 * Models an authorization: which door ids, which users and which attribute types it grants, with
 * an optional schedule and a use count. Users are kept twice, as AuthorizationUser objects in
 * users and as plain ids in userIds. The add and remove methods update both stores, and getUsers
 * copies any ids missing from userIds over from users before returning. Depending on the getter,
 * door and type sets are exposed as read-only views, live sets or copies. getCopy rebuilds a
 * separate instance through the public constructor and the adders.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Authorization class.
 */
public class Authorization extends PersistenceBase {

	private Schedule schedule;
	private Set<AuthorizationUser> users;
	private Set<String> userIds;
	private Set<String> doors;
	private int useCount;
	private Set<AuthorizationType> authorizationTypes;
	private transient Set<Door> accessPoints;
	/**
	 * newUserIds is set only by addNewUsers, which stores the caller's set itself. Java
	 * serialization skips it, and getCopy does not carry it over.
	 */
	private transient Set<String> newUserIds;
	
	private static final long serialVersionUID = 6265259946627234464L;

	/**
	 * Only userIds is initialised here, so users, doors and authorizationTypes stay null until
	 * they are set; equals and hashCode accept those nulls.
	 */
	protected Authorization() {
		super(UUID.randomUUID().toString());
		userIds = new HashSet<String>();
	}

	public Authorization(String id) {
		super(id);
		this.schedule = null;
		this.users = new HashSet<>();
		userIds = new HashSet<String>();
		this.doors = new HashSet<>();
		this.authorizationTypes = new HashSet<>();
	}

	public Authorization(String id, Schedule schedule) {
		this(id);

		this.schedule = schedule;
	}

	/**
	 * Add door IDs to this Authorization.
	 * <p>
	 * Note that existing Doors are left as is.
	 *
	 * @param doorsToAdd
	 *            The door IDs to add.
	 */
	public void addDoors(Collection<String> doorsToAdd) {
		doors.addAll(doorsToAdd);
	}

	public boolean isAuthorized(String doorId) {
		return (doors.contains(doorId));
	}

	public boolean isUserAuthorized(String userId) {
		boolean isAuth = false;
		for (AuthorizationUser user : users) {
			// This is a linear scan over the AuthorizationUser set, and userId must be non-null
			// because equals is called on it.
			if (userId.equals(user.getUserId())) {
				isAuth = true;
				break;
			}
		}
		return isAuth;
	}

	public boolean isAnyUserAuthorized(List<String> users) {
		// Only userIds is checked, not users. For example, [a, b] against userIds {b, c} keeps
		// {b}, so the result is true; an empty list gives false.
		Collection<String> usersCopy = new HashSet<>(users);
		usersCopy.retainAll(userIds);
		return !(usersCopy.isEmpty());
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public Set<String> getUsers() {
		// This getter backfills userIds from users, so it changes state. The returned view is
		// read-only but shows later changes to userIds.
		for(AuthorizationUser user : users) {
			if(!userIds.contains(user.getUserId())) {
				userIds.add(user.getUserId());
			}
		}
		return Collections.unmodifiableSet(userIds);
	}

	public Set<AuthorizationUser> getAuthUsers() {
		if (!users.isEmpty()) {
			return Collections.unmodifiableSet(users);
		}
		return Collections.emptySet();
	}
	
	public void removeUser(String userId) {
		userIds.remove(userId);
		// Removal from users, here and in removeAuthorizedUser and removeUsers, only works if
		// AuthorizationUser equality matches an instance built from the id alone.
		users.remove(new AuthorizationUser(userId));
	}

	public void addUsers(Collection<AuthorizationUser> users) {
		for (Iterator iterator = users.iterator(); iterator.hasNext();) {
			AuthorizationUser user = (AuthorizationUser) iterator.next();
			this.users.add(user);
			this.userIds.add(user.getUserId());
		}
	}

	public void addNewUsers(Set<String> userIds) {
		this.newUserIds = userIds;
	}

	public void removeDoor(String doorId) {
		doors.remove(doorId);
	}

	public void removeDoors(Collection<String> doorIds) {
		doors.removeAll(doorIds);
	}

	public Set<String> getDoors() {
		return Collections.unmodifiableSet(doors);
	}

	public Set<String> getAuthorizedDoorIds() {
		// Unlike getDoors, this returns the live set, so callers can change this authorization's
		// doors through it.
		return doors;
	}

	public void removeAuthorizedUser(String userId) {
		this.userIds.remove(userId);
		this.users.remove(new AuthorizationUser(userId));
	}

	public void addUser(String userId) {
		this.userIds.add(userId);
		// The new user takes the current useCount, so setUseCount must run before addUser for that
		// count to apply.
		this.users.add(new AuthorizationUser(userId,useCount));
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public Set<AuthorizationType> getAuthorizationTypes() {
		// This returns a snapshot copy, so later type changes do not show through it.
		return Collections.unmodifiableSet(new HashSet<>(authorizationTypes));
	}

	public void clearAuthorizationTypes() {
		this.authorizationTypes.clear();
	}

	public void addAuthorizationType(AuthorizationType authorizationType) {
		this.authorizationTypes.add(authorizationType);
	}

	public void addAuthorizationTypes(Collection<AuthorizationType> authorizationTypes) {
		this.authorizationTypes.addAll(authorizationTypes);
	}

	public void removeAuthorizationType(AuthorizationType authorizationType) {
		this.authorizationTypes.remove(authorizationType);
	}

	public int getUseCount() {
		return useCount;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}

	/**
	 * @return true if this authorization has the Limited Use Authorization
	 *         Type, otherwise false.
	 */
	public boolean hasLimitedUseAuthorizationType() {
		return authorizationTypes.contains(AuthorizationType.LIMITED_USE);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Authorization)) return false;

		Authorization that = (Authorization) o;

		// useCount, userIds and the transient fields take no part in equality. Doors, users and
		// types are mutable and the hash changes with them, so an instance should not be changed
		// while held in a hash-based collection.
		if (authorizationTypes != null ? !authorizationTypes.equals(that.authorizationTypes) : that.authorizationTypes != null) return false;
		if (doors != null ? !doors.equals(that.doors) : that.doors != null) return false;
		if (schedule != null ? !schedule.equals(that.schedule) : that.schedule != null) return false;
		if (users != null ? !users.equals(that.users) : that.users != null) return false;
		if (id != null ? !id.equals(that.id) : that.id != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result;
		result = (schedule != null ? schedule.hashCode() : 0);
		result = 31 * result + (users != null ? users.hashCode() : 0);
		result = 31 * result + (doors != null ? doors.hashCode() : 0);
		result = 31 * result + (authorizationTypes != null ? authorizationTypes.hashCode() : 0);
		result = 31 * result + (id != null ? id.hashCode() : 0);
		return result;
	}

	public Collection<String> getAuthorizedUserIds() {
		return new HashSet<>(getUsers());
	}

	public void addDoor(String doorId) {
		doors.add(doorId);
	}

	public void setDoors(Set<String> doors) {
		// The given set is stored itself, not a copy.
		this.doors = doors;
	}

	public Set<Door> getAccessPoints() {
		Set<Door> accessPoints = new HashSet<>();

		for (String accessPoint : doors) {
			// Each call makes a new Door for every id through Door.createDoor.
			accessPoints.add(Door.createDoor(accessPoint));
		}

		return accessPoints;
	}

	public Set<User> users() {
		Set<User> users = new HashSet<>();
		for (String userId : getUsers()) {
			users.add(new User(userId));
		}
		return users;
	}

	/**
	 * Remove a list of users.
	 *
	 * @param userIds The users that should be removed.
	 */
	public void removeUsers(List<String> userIds){
		List<AuthorizationUser> userList = new ArrayList<>();
		this.userIds.removeAll(userIds);

		for(String string : userIds) {
			userList.add(new AuthorizationUser(string));
		}
		users.removeAll(userList);
	}

	public Set<String> getNewUserIds() {
		return newUserIds;
	}

	@JsonIgnore
	public Authorization getCopy() {
		Authorization authorizationParam = new Authorization(getId());
		// Doors are copied into a new set, but the schedule and the AuthorizationUser objects are
		// shared with the original; addUsers refills userIds from those users.
		authorizationParam.setDoors(new HashSet<>(doors));
		authorizationParam.setSchedule(schedule);
		authorizationParam.addAuthorizationTypes(authorizationTypes);
		authorizationParam.setUseCount(useCount);
		authorizationParam.addUsers(getAuthUsers());
		return authorizationParam;
	}
}
