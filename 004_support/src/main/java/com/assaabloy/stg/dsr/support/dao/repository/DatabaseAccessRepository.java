package com.assaabloy.stg.dsr.support.dao.repository;

import com.assaabloy.stg.dsr.support.dao.util.DBConfiguration;

/**
 * Checks that a database can be reached.
 */
public interface DatabaseAccessRepository {

	/**
	 * @return true if a connection to the configured database opens and answers
	 */
	boolean fetchDatabaseStatus(DBConfiguration configuration);
}
