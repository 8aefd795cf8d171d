/*
 * Serializable carrier that pairs a generic UserDto with Sargent-specific values: a position, a
 * suspension flag and a list of authorizations. The authorization getter creates the list on first
 * access, so callers can add to it without a null check.
 */
package com.assaabloy.shared.dsr.sargent.dto;

import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.sargent.model.Authorization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SargentUserDto implements Serializable {

    private UserDto userDto;

    //The position of the user
    private int position = 0;

    //Flag to indicate whether the user is suspended
    private boolean suspendedUserFlag = true;

    //Possible Sargent specific user data
    private List<Authorization> authorizations;

    public UserDto getUserDto() {
        return userDto;
    }

    public void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSuspendedUserFlag() {
        return suspendedUserFlag;
    }

    public void setSuspendedUserFlag(boolean suspendedUserFlag) {
        this.suspendedUserFlag = suspendedUserFlag;
    }

    public List<Authorization> getAuthorizations() {
        // Also covers a prior setAuthorizations(null): the next get replaces it with a fresh empty
        // list, so this getter never returns null.
        if (authorizations == null) {
            authorizations = new ArrayList<>();
        }
        return authorizations;
    }

    public void setAuthorizations(List<Authorization> authorizations) {
        this.authorizations = authorizations;
    }
}
