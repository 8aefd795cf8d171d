/*
 * Subclass of DAOException, so code catching DAOException also catches an empty look-up.
 */
package com.assaabloy.shared.dsr.dao;

/**
 * A look-up that needs a result found nothing.
 */
public class EntityNotFoundDAOException extends DAOException {

	private static final long serialVersionUID = 4460935183071587302L;

	public EntityNotFoundDAOException(String message) {
		super(message);
	}
}
