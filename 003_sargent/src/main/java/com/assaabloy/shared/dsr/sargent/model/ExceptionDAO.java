/*
 * Adds saving an Exception and listing a door's exceptions to the generic DAO operations.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;

import java.util.List;

public interface ExceptionDAO extends GenericDAO<Exception> {
    Exception saveException(Exception exception);

    List<Exception> getExceptionForDoor(String doorId);
}
