/*
 * Immutable holder of a setting value with optional credentials; all three fields are final and
 * set once in the constructor.
 */
package com.assaabloy.stg.dsr.support.dao.util;

/**
 * A setting read from the support configuration file. For the database setting, the value is
 * the JDBC URL, and the user name and password to connect with go with it.
 */
public class DBConfiguration {

	private final String value;
	private final String userName;
	private final String password;

	/**
	 * Delegates to the full constructor with null user name and password.
	 */
	public DBConfiguration(String value) {
		this(value, null, null);
	}

	public DBConfiguration(String value, String userName, String password) {
		this.value = value;
		this.userName = userName;
		this.password = password;
	}

	public String getValue() {
		return value;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
