/*
 * Hibernate implementation of the access point mode queries, each run on the current session
 * through a Criteria or HQL query. The three hand-written lookups wrap a HibernateException in a
 * DAOException, while the delete does not catch it.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class AccessPointModeDAOImpl extends HibernateDAOImpl<AccessPointMode> 
									implements AccessPointModeDAO {
	/**
	 * Used both as the entity property name and as the named HQL parameter in the queries below,
	 * so renaming it breaks both.
	 */
	private static final String DOOR_ID = "doorId";

	/**
	 * Passes the entity class to the generic base so its helper methods, such as
	 * getByEqRestriction, work on AccessPointMode.
	 */
	protected AccessPointModeDAOImpl() {
		super(AccessPointMode.class);
	}
    
    @Override
    public AccessPointMode getAccessPointModeByDoorAndId(String middlewareDoorId, String accessPointId) {
    	try {
            final Session session = getCurrentSession();
            final Criteria criteria = session.createCriteria(AccessPointMode.class);
            
            // Both restrictions must hold, matching accessPointModeId and doorId.
            criteria.add(Restrictions.and(Restrictions.eq("accessPointModeId", accessPointId), Restrictions.eq(DOOR_ID, middlewareDoorId)));

            // Returns null when no row matches; more than one match raises a HibernateException,
            // which is wrapped below.
            return (AccessPointMode) criteria.uniqueResult();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " +
                AccessPointMode.class.getName(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public List<AccessPointMode> getAccessPointModesByDoorAndScheduleId(String middlewareDoorId, String scheduleId) {
    	try {
            final Session session = getCurrentSession();
            final Criteria criteria = session.createCriteria(AccessPointMode.class);

            criteria.add(Restrictions.and(Restrictions.eq("scheduleId", scheduleId), Restrictions.eq(DOOR_ID, middlewareDoorId)));

            return criteria.list();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " +
                AccessPointMode.class.getName(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public List<AccessPointMode> getAccessPointModesByDoorAndScheduleIds(String middlewareDoorId, Collection<String> scheduleIds) {
    	try {
            final Session session = getCurrentSession();
            // Selects modes on the given door whose schedule id is any of the given ids; the
            // collection is bound as a list parameter.
            Query query = session.createQuery("from AccessPointMode u where u.doorId = :doorId and u.scheduleId in (:scheduleIds) ");
            query.setString(DOOR_ID, middlewareDoorId);
            query.setParameterList("scheduleIds", scheduleIds);

            return query.list();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " +
                AccessPointMode.class.getName(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public List<AccessPointMode> getAccessPointModesByDoorId(String middlewareDoorId) {
    	// Delegates to the base class helper for a single equality restriction on doorId.
    	return getByEqRestriction(DOOR_ID, middlewareDoorId);
    }
    
    @Override
    public void deleteAccessPointModesByDoor(String doorId) {
    	final Session session = getCurrentSession();
        // A bulk HQL delete removes the rows directly, so AccessPointMode objects already loaded
        // in the session are not updated.
        final Query query = session.createQuery("delete from " + AccessPointMode.class.getName() +
            " where doorId = :doorId");
        query.setString(DOOR_ID, doorId);
        // The count of deleted rows is not returned to callers.
        query.executeUpdate();
    }
}
