package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.services.dto.ApplicationUserDTO;

/**
 * Looks up the users allowed to use the support tool.
 */
public interface UserAuthenticationService {

	/**
	 * @return the user and its role, or null for an unknown user
	 */
	ApplicationUserDTO getUserByName(String userName);
}
