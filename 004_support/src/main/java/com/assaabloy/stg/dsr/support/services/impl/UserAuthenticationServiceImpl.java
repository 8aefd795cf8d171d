/*
 * Looks a support tool user up by exact name with a parameterized native query through the JPA
 * entity manager, and returns the user's name and role.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.stg.dsr.support.services.UserAuthenticationService;
import com.assaabloy.stg.dsr.support.services.dto.ApplicationUserDTO;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

/**
 * Looks support tool users up in the table assaabloy_support_user (user_name, role).
 */
@Service
public class UserAuthenticationServiceImpl implements UserAuthenticationService {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public ApplicationUserDTO getUserByName(String userName) {
		@SuppressWarnings("unchecked")
		List<Object[]> rows = entityManager
				.createNativeQuery("select user_name, role from assaabloy_support_user where user_name = ?1")
				.setParameter(1, userName).getResultList();
		// Returns null when no row matches; if several rows share the name, only the first one
		// returned is used. Both columns are cast to String, so any other column type fails here.
		return rows.isEmpty() ? null : new ApplicationUserDTO((String) rows.get(0)[0], (String) rows.get(0)[1]);
	}
}
