/*
 * Data access for exception groups: saving, listing a door's groups, finding those holding an
 * exception number, and fetching one by door and group number.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;

import java.util.List;

public interface ExceptionGroupDAO extends GenericDAO<ExceptionGroup> {

	ExceptionGroup saveExceptionGroup(ExceptionGroup exceptionGroup);

	List<ExceptionGroup> getExceptionGroupForDoor(String middlewareDoorId);

	List<ExceptionGroup> getExceptionGroupsForException(String middlewareDoorId, Integer exceptionNumber);

	ExceptionGroup getExceptionGroupsByDoorAndNumber(String middlewareDoorId, Integer exceptionGroupNumber);

}
