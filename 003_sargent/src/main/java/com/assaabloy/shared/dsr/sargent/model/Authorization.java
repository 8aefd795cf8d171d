/*
 * Entity that links an authorization id to a door, a schedule, a set of user ids, a set of
 * authorization users, a use count and a type. Equality uses only the authorization id, and
 * getCopy shares the user id set while giving the copy its own set of authorization users.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.AuthorizationUser;
import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Database entity model class for the associate between an authorization,
 * a schedule and a number of users.
 */
public class Authorization extends SargentPersistenceBase {
    private static final long serialVersionUID = 8480281700081314010L;

    private String authorizationId;
    private String scheduleId;
    private String doorId;
    private int useCount;
    private Set<String> userIds;
    private Set<AuthorizationUser> authUsers;
    private AuthorizationType authorizationType;

    /** Default hibernate constructor */
    public Authorization() {
        super();
    }

	/**
	 * Authorization constructor
	 * 
	 * @param authorizationId
	 * @param doorId
	 * @param scheduleId
	 * @param userIds
	 */
    public Authorization(String authorizationId, String doorId, String scheduleId,
        Set<String> userIds) {
        // The user id set is stored as passed, not copied, and the authorization user set starts
        // out empty.
        this.authorizationId = authorizationId;
        this.doorId = doorId;
        this.scheduleId = scheduleId;
        this.userIds = userIds;
    	authUsers = new HashSet<>();
    }

    public String getAuthorizationId() {
        return this.authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
    
    public Set<String> getUserIds() {
        return this.userIds;
    }
    
    public Set<AuthorizationUser> getAuthUsers() {
    	// Callers get an empty set when there are no users, otherwise a read-only view, so changes
    	// must go through addAuthUsers.
    	if (authUsers == null || authUsers.isEmpty()) {
    		return Collections.emptySet();
    	}
    	return Collections.unmodifiableSet(authUsers);
    }

    public void setUserIds(Set<String> userIds) {
        this.userIds = userIds;
    }

	/**
	 * Refills the existing set in place. Passing this object's own set empties it first, so it
	 * ends up empty, and a null argument throws after the set has been cleared.
	 */
	public void replaceUserIds(Set<String> userIds) {
		if (this.userIds == null) {
			this.userIds = new HashSet<>();
		}
		this.userIds.clear();
		for (String userId : userIds) {
			this.userIds.add(userId);
		}
	}
	
	/**
	 * Replaces the current contents rather than appending to them, for example passing {A} after
	 * {B, C} leaves just {A}.
	 */
	public void addAuthUsers(Set<AuthorizationUser> users) {
		if (authUsers == null) {
			authUsers = new HashSet<>();
		}
		authUsers.clear();
		authUsers.addAll(users);
	}

	public String getDoorId() {
		return doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}
	
    public AuthorizationType getAuthorizationType() {
		return authorizationType;
	}

	public void setAuthorizationType(AuthorizationType authorizationType) {
		this.authorizationType = authorizationType;
	}

	public int getUseCount() {
		return useCount;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	
	/**
	 * Copy method; the user id set is shared with the copy.
	 * @return a copy of this authorization
	 */
	public Authorization getCopy() {
		Authorization authorizationParam = new Authorization(authorizationId, doorId, scheduleId, userIds);
		authorizationParam.setUseCount(useCount);
		authorizationParam.setAuthorizationType(authorizationType);
		// addAuthUsers copies the elements into the copy's own set, so later changes to either
		// object's authorization users stay separate.
		authorizationParam.addAuthUsers(getAuthUsers());
		return authorizationParam;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Authorization) {
			// Compares only authorization ids, and this instance must have a non-null id.
			return this.authorizationId.equals(((Authorization)obj).getAuthorizationId());
		}
		return false;
	}
}
