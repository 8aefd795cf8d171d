/*
 * A database reachability check wrapped in a Response, and a role lookup for a named support tool
 * user.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.services.dto.ApplicationUserDTO;
import com.assaabloy.stg.dsr.support.services.dto.Response;

/**
 * Checks the connection to the DSR database and looks up support tool users.
 */
public interface DatabaseAccessService {

	Response fetchDatabaseStatus();

	ApplicationUserDTO checkRoleforLoggedUser(String userName);
}
