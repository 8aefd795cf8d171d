/*
 * Looks up, counts and deletes Authorization entities by door id, narrowed by user, schedule, type
 * or authorization id, using HQL queries and Criteria on the session from getCurrentSession. Every
 * method runs in that current session, so loaded entities and scheduled deletions share its
 * persistence context, and the deletions are executed only when it flushes. Four methods catch
 * HibernateException and rethrow it as DAOException; the others let Hibernate exceptions propagate
 * unchanged. Queries that return user ids flatten each authorization's userIds collection with
 * elements(), so repeated ids survive unless the method collapses them itself.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class AuthorizationDAOImpl extends HibernateDAOImpl<Authorization> implements AuthorizationDAO {

    /**
     * Used for the timing message in getAuthorizationsByUserForDoor and for the warnings logged
     * when a door lookup gets no users or finds nothing.
     */
    private static final Log LOGGER = LogFactory.getLog(AuthorizationDAOImpl.class);

    /**
     * Hands the entity class to the base DAO so its inherited generic operations work on
     * Authorization.
     */
    protected AuthorizationDAOImpl() {
        super(Authorization.class);
    }

    @Override
    public List<Authorization> getAuthorizationsByUserForDoor(String userId, String doorId) {
        // The start time is always taken, but the elapsed milliseconds are only computed and
        // logged when debug logging is on.
        long startTime = System.currentTimeMillis();

        Session session = getCurrentSession();
        // Joining auth.userIds yields one row per matching user entry; distinct returns each
        // authorization at most once.
        Query query = session.createQuery("select distinct(auth) from " +
                "Authorization as auth inner join auth.userIds u where auth.doorId = :doorId and u.id =:userId ");
        query.setString("doorId", doorId);
        query.setString("userId", userId);
        List<Authorization> authorizations = query.list();

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("End of getAuthorizationsByUserForDoor, Total query execution time  " + (endTime - startTime));
        }
        return authorizations;
    }

    @Override
    public List<Authorization> getAuthorizationsByUsersForDoor(Set<String> users, String doorId) {
        Session session = getCurrentSession();
        Query query = session.createQuery("select distinct(auth) from " +
                "Authorization as auth inner join auth.userIds u where auth.doorId = :doorId and u.id in (:commaSeparatedValues) ");

        // A null set throws NullPointerException here. When the set is empty, the IN list is
        // filled with the single string '-1', quotes included, so the clause is never empty; the
        // query then matches only a user whose id is that exact string.
        if (!users.isEmpty())
            query.setParameterList("commaSeparatedValues", users);
        else {
            LOGGER.warn("Unexpected: getAuthorizationsByUsersForDoor called with empty users,please reload the lock otherwise lock will stuck in pending " + doorId);
            query.setParameterList("commaSeparatedValues", Collections.singletonList("'-1'"));
        }
        query.setString("doorId", doorId);
        return query.list();
    }

    /**
     * Not an interface override despite the shared name. It filters on door id and authorizationId
     * with no user join, logs a warning when nothing matches, and still returns the possibly empty
     * list.
     */
    public List<Authorization> getAuthorizationsByUsersForDoor(String doorId, String authorizationId) {
        Session session = getCurrentSession();
        Query query = session.createQuery("select distinct(auth) from " +
                "Authorization as auth where auth.doorId = :doorId and auth.authorizationId = :authorizationId ");
        query.setParameter("doorId", doorId);
        query.setParameter("authorizationId", authorizationId);
        List<Authorization> authorizations = query.list();
        if (authorizations == null || authorizations.isEmpty()) {
            LOGGER.warn("Unexpected: getAuthorizationsByUsersForDoor called with empty users,please reload the lock otherwise lock will stuck in pending " + doorId);
        }
        return authorizations;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Authorization getAuthorizationByDoorAndId(String middlewareDoorId, String authorizationId) {
        try {
            Session session = getCurrentSession();
            Criteria criteria = session.createCriteria(Authorization.class);
            criteria.add(Restrictions.and(Restrictions.eq("authorizationId", authorizationId), Restrictions.eq("doorId", middlewareDoorId)));
            // uniqueResult gives null when no row matches and throws a HibernateException when
            // more than one does, which the catch wraps in DAOException.
            return (Authorization) criteria.uniqueResult();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " + Authorization.class.getName(), e);
        }
    }

    @Override
    public List<String> authorizationUsingScheduleInDoor(String scheduleId, String doorId) {
        try {
            Session session = getCurrentSession();
            Criteria criteria = session.createCriteria(Authorization.class);
            criteria.add(Restrictions.and(Restrictions.eq("scheduleId", scheduleId), Restrictions.eq("doorId", doorId)));
            // The projection makes the list hold authorizationId strings rather than entities; no
            // match gives an empty list.
            criteria.setProjection(Projections.property("authorizationId"));
            return criteria.list();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " + Authorization.class.getName(), e);
        }
    }

    @Override
    public List<String> authorizationOfGivenTypeUsingScheduleInDoor(String scheduleId, String doorId, AuthorizationType[] types) {
        try {
            StringBuilder queryString = new StringBuilder();
            // Uses the fully qualified entity name in the HQL. The types array is bound as a
            // parameter list, so an authorization matches if its type is any one of them.
            queryString.append("select auth.authorizationId from ").append(Authorization.class.getName()).append(" as auth");
            queryString.append(" where auth.authorizationType in (:type) and auth.doorId = :doorId");
            queryString.append(" and auth.scheduleId = :scheduleId");

            Query query = getCurrentSession().createQuery(queryString.toString());
            query.setParameterList("type", types);
            query.setString("doorId", doorId);
            query.setString("scheduleId", scheduleId);

            return query.list();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find unique by equals restriction, objects of type " + Authorization.class.getName(), e);
        }
    }


    public List<String> getWakeUpUsers(String doorId) {

        // Returns the user ids of every WAKEUP authorization on the door, one row per collection
        // element, so a user in two such authorizations appears twice.
        Query query = getCurrentSession().createQuery("Select elements(auth.userIds) as userId from " + Authorization.class.getName() + " as auth where auth.authorizationType = :authType and auth.doorId = :doorId");

        // The type is bound as the enum constant's name string.
        query.setString("authType", AuthorizationType.WAKEUP.name());
        query.setString("doorId", doorId);

        return query.list();
    }

    @Override
    public Set<String> getUsersByAuthorizationForScheduleAndDoor(String scheduleId, String doorId) {
        Session session = getCurrentSession();
        Query query = session.createQuery("select elements(auth.userIds) from " + Authorization.class.getName() + " as auth where auth.doorId = :doorId and auth.scheduleId = :scheduleId");
        query.setString("doorId", doorId);
        query.setString("scheduleId", scheduleId);
        List<String> users = query.list();

        // Copying into a HashSet collapses user ids repeated across authorizations; the returned
        // set has no defined order.
        Set<String> userIds = new HashSet<>();
        for (String user : users) {
            userIds.add(user);
        }

        return userIds;
    }

    @Override
    public void deleteAuthorizationsByDoor(String doorId) {
        Session currentSession = getCurrentSession();
        Criteria criteria = currentSession.createCriteria(Authorization.class);
        criteria.add(Restrictions.eq("doorId", doorId));

        // Entities are loaded and deleted one at a time through the session rather than with a
        // bulk HQL delete, so Hibernate's per-entity delete handling, such as mapped cascades,
        // applies; the deletes run when the session flushes.
        List<Authorization> list = criteria.list();
        for (Authorization authorization : list)
            currentSession.delete(authorization);
    }

    public int getNumberOfAuthorizationsForTypeAndDoor(AuthorizationType authorizationType, String doorId) {
        Session session = getCurrentSession();
        Query query = session.createQuery("select count(*) from " +
                "Authorization auth where auth.authorizationType = :authorizationType and auth.doorId = :doorId ");
        query.setString("authorizationType", authorizationType.name());
        query.setString("doorId", doorId);
        // count(*) comes back as a Long. Casting it to Number and taking intValue gives an int,
        // and a null result is reported as 0.
        Number count = (Number) query.uniqueResult();
        return count == null ? 0 : count.intValue();
    }

    @Override
    public List<String> getCommUsersForOtherAuthorizations(String doorId, String authorizationId) {

        Query query = getCurrentSession().createQuery("Select elements(auth.userIds) as userId from "
                + Authorization.class.getName()
                + " as auth where auth.authorizationType = :authType and auth.doorId = :doorId and auth.id <> :authorizationId");

        query.setString("authType", AuthorizationType.WAKEUP.name());
        query.setString("doorId", doorId);
        query.setString("authorizationId", authorizationId);

        return query.list();
    }

    @Override
    public List<Authorization> getAuthorizationByAccessPointAndIds(String accessPointId, Collection<String> authorizationIds) {
        try {
            Session session = getCurrentSession();
            Criteria criteria = session.createCriteria(Authorization.class);
            criteria.add(Restrictions.and(Restrictions.in("authorizationId", authorizationIds),
                    Restrictions.eq("doorId", accessPointId)))
                    .addOrder(Order.asc("authorizationId"));
            return criteria.list();
        } catch (HibernateException e) {
            throw new DAOException("Failed to find authorizations, objects of type " + Authorization.class.getName(), e);
        }
    }


}
