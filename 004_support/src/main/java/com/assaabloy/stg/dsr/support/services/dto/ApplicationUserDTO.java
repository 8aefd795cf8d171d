/*
 * Immutable pair of user name and role, built from one database row by
 * UserAuthenticationServiceImpl and read only through its getters.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * A support tool user and the role it logs in with.
 */
public class ApplicationUserDTO {

	private final String userName;
	private final String role;

	public ApplicationUserDTO(String userName, String role) {
		this.userName = userName;
		this.role = role;
	}

	public String getUserName() {
		return userName;
	}

	public String getRole() {
		return role;
	}
}
