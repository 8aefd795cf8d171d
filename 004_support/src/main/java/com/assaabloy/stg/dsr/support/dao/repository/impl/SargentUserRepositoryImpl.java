/*
 * Counts rows of two lock tables for one access point. Both public methods share one native count
 * query and differ only in the table name they pass to count, one for users and one for time
 * zones.
 */
package com.assaabloy.stg.dsr.support.dao.repository.impl;

import com.assaabloy.stg.dsr.support.dao.repository.SargentUserRepository;
import com.assaabloy.stg.dsr.support.dao.repository.TimeZoneRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * Counts what the door module stored per lock: users (table assaabloy_ipr3_user) and time zones
 * (table assaabloy_ipr3_timezone), both keyed by door_id, the access point id.
 */
@Repository
public class SargentUserRepositoryImpl implements SargentUserRepository, TimeZoneRepository {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public int countUsersInAccessPoint(String accessPointId) {
		return count("assaabloy_ipr3_user", accessPointId);
	}

	@Override
	public int countTimeZonesInAccessPoint(String accessPointId) {
		return count("assaabloy_ipr3_timezone", accessPointId);
	}

	/**
	 * The table name is joined into the SQL text, while the access point id is bound as parameter
	 * 1. Only the two fixed names in this class are passed. count(*) comes back as a
	 * driver-specific Number, hence intValue.
	 */
	private int count(String table, String accessPointId) {
		return ((Number) entityManager.createNativeQuery("select count(*) from " + table + " where door_id = ?1")
				.setParameter(1, accessPointId).getSingleResult()).intValue();
	}
}
