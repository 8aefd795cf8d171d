/*
 * Counts the users stored for one access point.
 */
package com.assaabloy.stg.dsr.support.dao.repository;

/**
 * Reads the users that the door module stored in each lock.
 */
public interface SargentUserRepository {

	int countUsersInAccessPoint(String accessPointId);
}
