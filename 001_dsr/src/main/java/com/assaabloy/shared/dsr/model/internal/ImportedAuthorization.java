/*
 * Holds an imported authorization: a schedule id, a use count, user ids, door ids and
 * authorization types. Adding user ids fills two sets together: the plain id set and a set of
 * AuthorizationUser objects built from the current useCount. Because of this, setUseCount must run
 * before users are added if they are to get that count. Getters return read-only views or copies,
 * and equals and hashCode build on the base class and then cover every field.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class ImportedAuthorization  extends PersistenceBase{
	private String scheduleId;
	private int useCount;
	private Set<String> userIds;
	private Set<AuthorizationUser> users;
	private Set<String> doorIds;
	private Set<AuthorizationType> authorizationTypes;
	
	
	private static final long serialVersionUID = 6265259946627234464L;

    /**
     * Sets only a random UUID id and leaves every collection field null, which is why equals and
     * hashCode check each field for null.
     */
    protected ImportedAuthorization() {
        super(UUID.randomUUID().toString());
    }

	/**
	 * Starts with empty sets and no schedule, so the add methods can be called right away.
	 */
	public ImportedAuthorization(String id) {
        super(id);
        this.scheduleId = null;
        this.userIds = new HashSet<String>();
        this.users =new HashSet<>();
        this.doorIds = new HashSet<String>();
        this.authorizationTypes = new HashSet<>();
    }

	/**
     * @param id - id of the Entity
     * @param scheduleId - id of the Schedule
     */
    public ImportedAuthorization(String id, String scheduleId) {

        this(id);
        this.scheduleId = scheduleId;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }
	
	public Set<String> getUserIds() {
        return  Collections.unmodifiableSet(this.userIds);
    }
	
	/**
	 * Each id is also wrapped as an AuthorizationUser with the useCount held at this moment. For
	 * example, with useCount 3 and ids {a, b}, users gains (a, 3) and (b, 3).
	 */
	public void addUserIds(Collection<String> userIds) {
        this.userIds.addAll(userIds);
        for (String userId : userIds) {
        	this.users.add(new AuthorizationUser(userId, this.useCount));
        }
    }

    public Set<String> getDoorIds() {
        return Collections.unmodifiableSet(this.doorIds);
    }
    
    public void addDoorIds(Collection<String> doorIds) {
        this.doorIds.addAll(doorIds);
    }
    
    /**
     * Like addUserIds for a single id: it takes the current useCount at the time of the call.
     */
    public void addUserId(String userId) {
    	this.userIds.add(userId);
    	this.users.add(new AuthorizationUser(userId, this.useCount));
    }
    
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
    
    public Set<AuthorizationType> getAuthorizationTypes() {
        // Copies the set before wrapping it, so the returned set does not show types added later.
        return Collections.unmodifiableSet(new HashSet<>(authorizationTypes));
    }
    
    public void addAuthorizationType(AuthorizationType authorizationType) {
    	this.authorizationTypes.add(authorizationType);
    }
    
    public void addAuthorizationTypes(Collection<AuthorizationType> authorizationTypes) {
    	this.authorizationTypes.addAll(authorizationTypes);
    }
    
    public Set<AuthorizationUser> getAuthUsers() {
		// Returns the shared empty set when there are no users, and otherwise a live read-only
		// view of users.
		return !users.isEmpty() ? Collections.unmodifiableSet(users) : Collections.emptySet();
	}

    public int getUseCount() {
		return useCount;
	}

    /**
     * Affects only users added after this call. AuthorizationUser entries that already exist keep
     * the count they were built with.
     */
    public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
    
    public boolean hasLimitedUseAuthorizationType() {
    	// True only if LIMITED_USE is among the types added so far.
    	return this.authorizationTypes.contains(AuthorizationType.LIMITED_USE);
    }

    public Collection<String> getAuthorizedUserIds() {
        // Unlike getUserIds, this returns a modifiable copy that the caller may change without
        // touching this object.
        return new HashSet<>(getUserIds());
    }
    
    public void addDoor(String doorId) {
    	this.doorIds.add(doorId);
    }

    @Override
	public int hashCode() {
        final int prime = 31;
        // Starts from the base class hash and folds in each field with the factor 31. A null field
        // adds 0.
        int result = super.hashCode();
        result = prime * result + ((authorizationTypes == null) ? 0 : authorizationTypes.hashCode());
        result = prime * result + ((doorIds == null) ? 0 : doorIds.hashCode());
        result = prime * result + ((scheduleId == null) ? 0 : scheduleId.hashCode());
        result = prime * result + useCount;
        result = prime * result + ((userIds == null) ? 0 : userIds.hashCode());
        result = prime * result + ((users == null) ? 0 : users.hashCode());
        return result;
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The base comparison runs first. The exact runtime classes must then match, so an
        // instance of a subclass never equals an instance of this class.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ImportedAuthorization other = (ImportedAuthorization) obj;
        if (authorizationTypes == null) {
			if (other.authorizationTypes != null)
				return false;
		} else if (!authorizationTypes.equals(other.authorizationTypes))
			return false;
        if (doorIds == null) {
if (other.doorIds != null)
    return false;
        } else if (!doorIds.equals(other.doorIds))
return false;
        if (scheduleId == null) {
            if (other.scheduleId != null)
                return false;
        } else if (!scheduleId.equals(other.scheduleId))
            return false;
        if (useCount != other.useCount)
            return false;
        if (userIds == null) {
if (other.userIds != null)
    return false;
        } else if (!userIds.equals(other.userIds))
return false;
        if (users == null) {
if (other.users != null)
    return false;
        } else if (!users.equals(other.users))
return false;
        return true;
    }

	
}
