/*
 * Snapshot of an Authorization: schedule id, use count, user ids, authorization users, access
 * point ids and authorization types. The first constructor copies every collection; the other two
 * store given sets by reference or leave fields null. The user id and type getters return copies,
 * and getAuthUsers returns a read-only view. equals and hashCode cover the id, schedule, user ids,
 * access points and types, but not useCount or authUsers.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.Authorization;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.AuthorizationUser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AuthorizationDto extends BaseDto {

    private static final long        serialVersionUID = -6870646668684148075L;

    private String                   scheduleId;
    private int                      useCount;
    private Set<String>              userIds;
    private Set<AuthorizationUser>   authUsers;
    private Set<String>              authorizedAccessPointIds;
    private Set<AuthorizationType>   authorizationTypes;

    /**
     * Each collection goes into a new HashSet, so later changes to the Authorization do not reach
     * this DTO; a null schedule throws NullPointerException here.
     */
    public AuthorizationDto(Authorization authorization) {
        super(authorization.getId());
        scheduleId = authorization.getSchedule().getId();
        authorizationTypes = new HashSet<AuthorizationType>(authorization.getAuthorizationTypes());
        userIds = new HashSet<String>(authorization.getAuthorizedUserIds());
        authUsers = new HashSet<AuthorizationUser>(authorization.getAuthUsers());
        authorizedAccessPointIds = new HashSet<String>(authorization.getAuthorizedDoorIds());
        useCount = authorization.getUseCount();
    }

    /**
     * The sets are kept by reference; authUsers stays null and useCount stays 0.
     */
    public AuthorizationDto(String id, String scheduleId, Set<String> userIds, Set<String> authorizedAccessPointIds, Set<AuthorizationType> authorizationTypes) {
        super(id);
        this.scheduleId = scheduleId;
        this.userIds = userIds;
        this.authorizedAccessPointIds = authorizedAccessPointIds;
        this.authorizationTypes = authorizationTypes;
    }

    /**
     * Leaves userIds null, so addAuthorizedUserIds cannot be used on an object built this way.
     * equals and hashCode dereference id and authorizedAccessPointIds directly, so both must be
     * non-null for those calls.
     */
    public AuthorizationDto(String id, Set<String> authorizedAccessPointIds) {
        super(id);
        this.authorizedAccessPointIds = authorizedAccessPointIds;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public Set<String> getAuthorizedUserIds() {
        // Returns a copy, so changes made by the caller do not reach this object, or an empty set
        // when none was set.
        return userIds != null ? new HashSet<String>(userIds) : new HashSet<String>();
    }

    /**
     * Adds into the held set and returns true if any id was new. For example, holding {a,b} and
     * adding [b,c] gives {a,b,c} and true. If the set came from a constructor argument, the
     * caller's set grows as well.
     */
    public boolean addAuthorizedUserIds(Collection<String> userIds) {
        return this.userIds.addAll(userIds);
    }

    /**
     * Same contract as getAuthorizedUserIds: a copy, or a new empty set when the field is null.
     */
    public Set<AuthorizationType> getAuthorizationTypes() {
        return authorizationTypes != null ? new HashSet<AuthorizationType>(authorizationTypes) : new HashSet<AuthorizationType>();
    }

    /**
     * Clears in place; a set passed in through a constructor is emptied for its owner too.
     */
    public void removeAuthorizedAccessPointIds() {
        if (authorizedAccessPointIds != null) {
            authorizedAccessPointIds.clear();
        }
    }

    /**
     * Clears in place, like removeAuthorizedAccessPointIds, which affects any caller that still
     * holds the set.
     */
    public void removeUserIds() {
        if (userIds != null) {
            userIds.clear();
        }
    }

    /**
     * The view cannot be modified, but it reflects later changes to the underlying set, including
     * a set a caller still holds after setAuthUsers. Collections.EMPTY_SET is raw-typed and
     * immutable.
     */
    public Set<AuthorizationUser> getAuthUsers() {
        if (authUsers != null) {
            return Collections.unmodifiableSet(authUsers);
        }
        return Collections.EMPTY_SET;
    }

    public void setAuthUsers(Set<AuthorizationUser> authUsers) {
        this.authUsers = authUsers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AuthorizationDto that = (AuthorizationDto) o;

        // The id is compared first and without a null check; authorizedAccessPointIds is also
        // compared without one.
        if (!id.equals(that.id)) {
            return false;
        }
        if (authorizationTypes != null ? !authorizationTypes.equals(that.authorizationTypes) : that.authorizationTypes != null) {
            return false;
        }
        if (!authorizedAccessPointIds.equals(that.authorizedAccessPointIds)) {
            return false;
        }
        if (scheduleId != null ? !scheduleId.equals(that.scheduleId) : that.scheduleId != null) {
            return false;
        }
        if (userIds != null ? !userIds.equals(that.userIds) : that.userIds != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, each folded in with the multiplier 31. Two
        // DTOs that differ only in useCount or authUsers are equal and hash the same.
        int result = id.hashCode();
        result = 31 * result + (scheduleId != null ? scheduleId.hashCode() : 0);
        result = 31 * result + (userIds != null ? userIds.hashCode() : 0);
        result = 31 * result + authorizedAccessPointIds.hashCode();
        result = 31 * result + (authorizationTypes != null ? authorizationTypes.hashCode() : 0);
        return result;
    }
}
