/*
 * Contract for saving, merging, deleting and querying one entity type by equality on a single
 * property.
 */
package com.assaabloy.shared.dsr.dao;

import java.util.List;

/**
 * Basic persistence of one entity type.
 */
public interface GenericDAO<T> {

	/**
	 * Inserts a new entity or updates the stored one with the same id.
	 */
	T save(T entity);

	/**
	 * Copies the entity's state onto the stored one and returns the stored instance.
	 */
	T update(T entity);

	void delete(T entity);

	/**
	 * The single entity whose property equals the value, or null. More than one match throws
	 * DAOException.
	 */
	T getUniqueByEqRestriction(String propertyName, String value);

	/**
	 * Every entity whose property equals the value; the list is empty when none match.
	 */
	List<T> getByEqRestriction(String propertyName, String value);
}
