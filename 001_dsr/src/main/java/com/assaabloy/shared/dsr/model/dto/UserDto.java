package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.User;

/**
 * Carries a user to the door agents.
 */
public class UserDto extends BaseDto {

    private static final long serialVersionUID = 2530467001353620866L;

    private User user;

    public UserDto(User user) {
        // user must be non-null; the DTO id copies the user's id.
        super(user.getId());
        // The user is held by reference, so later changes to it show here.
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
