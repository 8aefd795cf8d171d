/*
 * Implements GenericDAO by running each operation on the SessionFactory's current session. Any
 * HibernateException becomes a DAOException that names the entity class. The subclass fixes the
 * entity class through the constructor, and setSessionFactory must be called before any operation.
 * Every equality query is built as a Criteria on persistentClass.
 */
package com.assaabloy.shared.dsr.dao;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * GenericDAO on the current session of a Hibernate SessionFactory, so it runs inside the caller's
 * transaction.
 */
public abstract class HibernateDAOImpl<T> implements GenericDAO<T> {

	private final Class<T> persistentClass;
	/**
	 * Null until setSessionFactory runs, and every operation reads it through getCurrentSession.
	 */
	private SessionFactory sessionFactory;

	protected HibernateDAOImpl(Class<T> persistentClass) {
		this.persistentClass = persistentClass;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	public T save(T entity) {
		try {
			// saveOrUpdate attaches the given instance itself, so the argument is the persistent
			// object that gets returned.
			getCurrentSession().saveOrUpdate(entity);
			return entity;
		} catch (HibernateException e) {
			throw new DAOException("Failed to save object of type " + persistentClass.getName(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public T update(T entity) {
		try {
			// merge copies the state onto a managed instance, which may not be the argument, so
			// callers must keep the returned object.
			return (T) getCurrentSession().merge(entity);
		} catch (HibernateException e) {
			throw new DAOException("Failed to update object of type " + persistentClass.getName(), e);
		}
	}

	@Override
	public void delete(T entity) {
		try {
			getCurrentSession().delete(entity);
		} catch (HibernateException e) {
			throw new DAOException("Failed to delete object of type " + persistentClass.getName(), e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getUniqueByEqRestriction(String propertyName, String value) {
		try {
			// uniqueResult returns null for no row and throws a HibernateException for several
			// rows; that exception becomes a DAOException here.
			return (T) getCurrentSession().createCriteria(persistentClass).add(Restrictions.eq(propertyName, value)).uniqueResult();
		} catch (HibernateException e) {
			throw new DAOException("Failed to find unique by equals restriction, objects of type " + persistentClass.getName(), e);
		}
	}

	@Override
	public List<T> getByEqRestriction(String propertyName, String value) {
		// A null value therefore becomes an IS NULL condition through getByParams.
		return getByParams(Collections.singletonMap(propertyName, value));
	}

	/**
	 * The entities whose properties equal all the given values; a null value matches a null
	 * property.
	 */
	@SuppressWarnings("unchecked")
	protected List<T> getByParams(Map<String, ?> params) {
		try {
			Criteria criteria = getCurrentSession().createCriteria(persistentClass);
			// The conditions are ANDed, and an empty map adds none, so every row is listed. For
			// example, {name="A", parent=null} gives name = 'A' and parent is null.
			for (Map.Entry<String, ?> param : params.entrySet()) {
				criteria.add(param.getValue() == null ? Restrictions.isNull(param.getKey()) : Restrictions.eq(param.getKey(), param.getValue()));
			}
			return criteria.list();
		} catch (HibernateException e) {
			throw new DAOException("Failed to find objects of type " + persistentClass.getName(), e);
		}
	}
}
