/*
 * Unchecked exception of the DAO layer, either on its own or wrapping a Hibernate failure.
 */
package com.assaabloy.shared.dsr.dao;

import org.hibernate.HibernateException;

/**
 * A persistence operation failed or found data it cannot accept.
 */
public class DAOException extends RuntimeException {

	private static final long serialVersionUID = -2547911392640183525L;

	public DAOException(String message) {
		super(message);
	}

	/**
	 * Only a HibernateException can be the cause.
	 */
	public DAOException(String message, HibernateException cause) {
		super(message, cause);
	}
}
