/*
 * Counts the time zones stored for one access point.
 */
package com.assaabloy.stg.dsr.support.dao.repository;

/**
 * Reads the time zones that the door module stored in each lock.
 */
public interface TimeZoneRepository {

	int countTimeZonesInAccessPoint(String accessPointId);
}
