/*
 * Saves the package's Exception entities through the inherited Hibernate session, first giving an
 * unnumbered one the lowest free exception number among the rows for its door; the lookup filters
 * on the doorId property.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionDAOImpl extends HibernateDAOImpl<Exception> implements ExceptionDAO {

	protected ExceptionDAOImpl() {
		super(Exception.class);
	}

	@Override
	public Exception saveException(Exception exception) {
		if (exception.getExceptionNumber() == null) {
			exception.setExceptionNumber(getNextAvailableExceptionNumber(exception.getDoorId()));
		}
		getCurrentSession().saveOrUpdate(exception);
		return exception;
	}

	@Override
	public List<Exception> getExceptionForDoor(String middlewareDoorId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("doorId", middlewareDoorId);
		return getByParams(params);
	}

	/**
	 * Walks the door's exceptions in their natural order against a counter starting at 0 and
	 * returns the first mismatch. Numbers 0, 1, 3 give 2, and no rows give 0; if 0 through 63 are
	 * all taken, the counter reaches 64 and it throws.
	 */
	private int getNextAvailableExceptionNumber(String middlewareDoorId) {

		List<Exception> exceptions = getExceptionForDoor(middlewareDoorId);
		Collections.sort(exceptions);

		if (exceptions != null && !exceptions.isEmpty()) {
			int exceptionNumber = 0;
			for (Exception exception : exceptions) {
				// First gap in the sorted numbering is the next free number
				if (exception.getExceptionNumber().intValue() != exceptionNumber) {
					return exceptionNumber;
				}
				++exceptionNumber;
			}
			if (exceptionNumber < 64) {
				return exceptionNumber;
			} else {
				throw new DAOException("Could not find an available exception number for exception");
			}
		}

		return 0;
	}
}
