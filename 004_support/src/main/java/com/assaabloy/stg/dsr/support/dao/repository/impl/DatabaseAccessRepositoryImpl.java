/*
 * Checks whether the database behind a DBConfiguration answers by opening a new JDBC connection
 * with its URL, user name and password and asking the driver to validate it. Any SQLException, on
 * connect or on validation, is logged and becomes false, so callers get a plain yes or no, and
 * try-with-resources closes the connection either way.
 */
package com.assaabloy.stg.dsr.support.dao.repository.impl;

import com.assaabloy.stg.dsr.support.dao.repository.DatabaseAccessRepository;
import com.assaabloy.stg.dsr.support.dao.util.DBConfiguration;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * Opens a JDBC connection with the configured URL, user and password to see whether the database
 * answers.
 */
@Repository
public class DatabaseAccessRepositoryImpl implements DatabaseAccessRepository {

	private static final Log LOGGER = LogFactory.getLog(DatabaseAccessRepositoryImpl.class);

	/**
	 * Upper bound in seconds for isValid, which returns false rather than throwing when the time
	 * runs out.
	 */
	private static final int VALIDATION_TIMEOUT_SECONDS = 5;

	@Override
	public boolean fetchDatabaseStatus(DBConfiguration configuration) {
		try (Connection connection = DriverManager.getConnection(configuration.getValue(), configuration.getUserName(),
				configuration.getPassword())) {
			return connection.isValid(VALIDATION_TIMEOUT_SECONDS);
		} catch (SQLException e) {
			LOGGER.warn("Database " + configuration.getValue() + " cannot be reached", e);
			return false;
		}
	}
}
