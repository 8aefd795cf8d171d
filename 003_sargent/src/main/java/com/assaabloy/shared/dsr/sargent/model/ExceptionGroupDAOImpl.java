/*
 * Hibernate-backed implementation of the exception group DAO. Saving assigns the lowest free group
 * number for the door when none is set, then calls saveOrUpdate on the current session. The other
 * lookups all start from the door's groups filtered on doorId, then either scan their exception
 * sets in memory or add the group number as a second filter.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionGroupDAOImpl extends HibernateDAOImpl<ExceptionGroup> implements ExceptionGroupDAO {

	protected ExceptionGroupDAOImpl() {
		super(ExceptionGroup.class);
	}

	@Override
	public ExceptionGroup saveExceptionGroup(ExceptionGroup exceptionGroup) {
		if (exceptionGroup.getExceptionGroupNumber() == null) {
			exceptionGroup.setExceptionGroupNumber(getNextAvailableGroupNumber(exceptionGroup.getDoorId()));
		}
		getCurrentSession().saveOrUpdate(exceptionGroup);
		return exceptionGroup;
	}

	@Override
	public List<ExceptionGroup> getExceptionGroupForDoor(String middlewareDoorId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("doorId", middlewareDoorId);
		return getByParams(params);
	}

	@Override
	public List<ExceptionGroup> getExceptionGroupsForException(String middlewareDoorId, Integer exceptionNumber) {
		List<ExceptionGroup> exceptionGroups = getExceptionGroupForDoor(middlewareDoorId);
		List<ExceptionGroup> result = new ArrayList<ExceptionGroup>();

		// A group is added once for each of its exceptions whose number equals the argument, so a
		// group holding two matching exceptions appears twice in the result.
		for (ExceptionGroup exGrp : exceptionGroups) {
			if (exGrp.getExceptions() != null) {
				for (Exception ex : exGrp.getExceptions()) {
					if (ex.getExceptionNumber().equals(exceptionNumber)) {
						result.add(exGrp);
					}
				}
			}
		}

		return result;
	}

	@Override
	public ExceptionGroup getExceptionGroupsByDoorAndNumber(String middlewareDoorId, Integer exceptionGroupNumber) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("doorId", middlewareDoorId);
		params.put("exceptionGroupNumber", exceptionGroupNumber);

		List<ExceptionGroup> exceptionGroupList = getByParams(params);
		// Exactly one match is required: zero rows and more than one row both end in a
		// DAOException, never a null result.
		if (exceptionGroupList != null && !exceptionGroupList.isEmpty()) {
			if (exceptionGroupList.size() > 1) {
				throw new DAOException("Fault in database. Shold be only one exceptiongroup with number " + exceptionGroupNumber + " per door");
			}
			return exceptionGroupList.get(0);
		} else {
			throw new DAOException("Exceptions group for lock: " + middlewareDoorId + " with number " + exceptionGroupNumber + " not found");
		}
	}

	/**
	 * Same gap search as for exceptions, but counting from 1. Groups numbered 1, 2, 4 give 3, and
	 * no groups give 1; if 1 through 63 are all taken, the counter reaches 64 and it throws.
	 */
	private int getNextAvailableGroupNumber(String middlewareDoorId) {
		List<ExceptionGroup> exceptionGroups = getExceptionGroupForDoor(middlewareDoorId);
		Collections.sort(exceptionGroups);

		if (exceptionGroups != null && !exceptionGroups.isEmpty()) {
			int groupNumber = 1;
			for (ExceptionGroup exceptionGroup : exceptionGroups) {
				if (exceptionGroup.getExceptionGroupNumber().intValue() != groupNumber) {
					return groupNumber;
				}
				++groupNumber;
			}
			if (groupNumber < 64) {
				return groupNumber;
			} else {
				throw new DAOException("Could not find a available group number for exception group");
			}
		}

		return 1;
	}
}
