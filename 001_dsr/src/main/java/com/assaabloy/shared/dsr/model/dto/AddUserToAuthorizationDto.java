/*
 * DTO naming an authorization by id, together with the set of user ids to add to it.
 */
package com.assaabloy.shared.dsr.model.dto;

import java.util.HashSet;
import java.util.Set;

/**
 * Users added to an existing authorization; the id is the authorization id. The user ids are
 * copied, so later changes by the caller do not reach this object.
 */
public class AddUserToAuthorizationDto extends BaseDto {

    private static final long serialVersionUID = 6015263719815426357L;

    private Set<String> userIds;

    public AddUserToAuthorizationDto(String authorizationId, Set<String> userIds) {
        super(authorizationId);
        // The HashSet constructor throws NullPointerException for a null set, so userIds is never
        // null.
        this.userIds = new HashSet<>(userIds);
    }

    public Set<String> getUserIds() {
        // A fresh copy on every call, so changes made by callers never reach the stored set.
        return new HashSet<>(userIds);
    }
}
