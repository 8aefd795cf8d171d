/*
 * Runs every Sargent user query of one door through Hibernate HQL on the current session, each
 * built from the FROM_DOOR prefix and passed to doorQuery, which binds the door id. Reads return
 * entities, ids, positions or counts. Writes are bulk HQL updates and deletes that go straight to
 * the database, so SargentUser objects already loaded in the session keep their old state.
 * Free-position searches load the door's used positions into a set once and scan numbers against
 * it. Use counts are deleted in two steps, with users detached from them first.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.EntityNotFoundDAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * Hibernate DAO for the users of each door, their use counts and the reader prox descriptor of a
 * door (stored under the door id). User positions on a lock start at 1.
 */
public class UserDAOImpl extends HibernateDAOImpl<SargentUser> implements SargentUserDAO {

    /**
     * Number of user positions of a door that sets no limit of its own.
     */
    public static Integer maxNumberOfUsers = 2400;

    /**
     * Ends in a where clause, so callers append " and ..." conditions or " order by ...", or put
     * "delete " or "select ... " in front of it; every query built from it carries the :doorId
     * parameter that doorQuery binds.
     */
    private static final String FROM_DOOR = "from SargentUser u where u.doorId = :doorId";

    protected UserDAOImpl() {
        super(SargentUser.class);
    }

    /**
     * Every HQL string passed here must name :doorId, since Hibernate rejects setting a parameter
     * the query does not have.
     */
    private Query doorQuery(String hql, String doorId) {
        return getCurrentSession().createQuery(hql).setParameter("doorId", doorId);
    }

    @Override
    public void updateUserUserType(SargentUser user) {
        // A bulk update by id writes only the userType column, so other changes made to the passed
        // object are not saved here.
        getCurrentSession().createQuery("update SargentUser set userType = :userType where id = :id")
                .setParameter("userType", user.getUserType()).setParameter("id", user.getId()).executeUpdate();
    }

    @Override
    public void deleteUser(String doorId, Integer position) {
        // Removes every row of the door at that position, duplicates included, without loading
        // them.
        doorQuery("delete " + FROM_DOOR + " and u.position = :position", doorId).setParameter("position", position).executeUpdate();
    }

    @Override
    public boolean isPositionInUse(String doorId, Integer position) {
        return getUserByPosition(doorId, position) != null;
    }

    @Override
    public String getUserIdByPosition(String doorId, Integer position) {
        SargentUser user = getUserByPosition(doorId, position);
        return user == null ? null : user.getUserId();
    }

    /**
     * The first user at the position, or null.
     */
    @Override
    public SargentUser getUserByPosition(String doorId, Integer position) {
        // setMaxResults(1) fetches a single row even when several users share the position.
        List<SargentUser> users = doorQuery(FROM_DOOR + " and u.position = :position", doorId).setParameter("position", position)
                .setMaxResults(1).list();
        return users.isEmpty() ? null : users.get(0);
    }

    @Override
    public List<SargentUser> getUsersById(String doorId, String userId) {
        // Returns a list because the query sets no limit on how many of the door's positions carry
        // the same user id.
        return doorQuery(FROM_DOOR + " and u.userId = :userId", doorId).setParameter("userId", userId).list();
    }

    /**
     * The user number is the user's position on the lock.
     */
    @Override
    public List<SargentUser> getUsersByUserNumber(String doorId, String userNumber) {
        // Integer.valueOf throws NumberFormatException for a non-numeric user number; "12" queries
        // position 12.
        return doorQuery(FROM_DOOR + " and u.position = :position", doorId).setParameter("position", Integer.valueOf(userNumber)).list();
    }

    @Override
    public List<SargentUser> getUsersForExceptionGroup(String doorId, Integer exceptionGroupNumber) {
        // The path through exceptionGroup is an implicit inner join, so users without an exception
        // group never match.
        return doorQuery(FROM_DOOR + " and u.exceptionGroup.exceptionGroupNumber = :number", doorId)
                .setParameter("number", exceptionGroupNumber).list();
    }

    @Override
    public List<SargentUser> getAllUsersForDoor(String middlewareDoorId) {
        // Sorted by ascending position, unlike the other list queries, which set no order.
        return doorQuery(FROM_DOOR + " order by u.position", middlewareDoorId).list();
    }

    @Override
    public List<String> getSargentUserByDoorandType(String middlewareDoorId, UserType userType) {
        return doorQuery("select u.userId " + FROM_DOOR + " and u.userType = :userType", middlewareDoorId)
                .setParameter("userType", userType).list();
    }

    @Override
    public List<SargentUser> getUsers(String middlewareDoorId, Set<String> userIds) {
        // Returns early because the in (:userIds) list would otherwise be empty, which the
        // database does not accept.
        if (userIds.isEmpty()) {
            return new ArrayList<>();
        }
        return doorQuery(FROM_DOOR + " and u.userId in (:userIds)", middlewareDoorId).setParameterList("userIds", userIds).list();
    }

    /**
     * The highest position in use, 0 when the door has no user.
     */
    @Override
    public Integer getMaxUserPosition(String middlewareDoorId) {
        // max over no rows is null and is mapped to 0, so a caller adding 1 gets position 1, the
        // first on a lock.
        Integer max = (Integer) doorQuery("select max(u.position) " + FROM_DOOR, middlewareDoorId).uniqueResult();
        return max == null ? 0 : max;
    }

    /**
     * The ids among validUserIds of the door's users that are comm users.
     */
    @Override
    public List<String> getCommUser(String middlewareDoorId, List<String> validUserIds) {
        if (validUserIds.isEmpty()) {
            return new ArrayList<>();
        }
        // distinct folds a user id that holds several comm positions into one entry.
        return doorQuery("select distinct u.userId " + FROM_DOOR + " and u.userType = :userType and u.userId in (:userIds)", middlewareDoorId)
                .setParameter("userType", UserType.USERTYPE_COMM).setParameterList("userIds", validUserIds).list();
    }

    /**
     * The first free position from fromPosition to maxNumberOfUsers, or null when all are taken.
     */
    @Override
    public Integer getNextAvailablePosition(String middlewareDoorId, Integer fromPosition, Integer maxNumberOfUsers) {
        // The parameter maxNumberOfUsers hides the static field, so the caller's value is the
        // bound. Example: used {1, 2, 4}, from 1, bound 2400 gives 3; a fromPosition above the
        // bound returns null at once, and a null argument fails unboxing with
        // NullPointerException.
        Set<Integer> used = getUsedPositions(middlewareDoorId);
        for (int position = fromPosition; position <= maxNumberOfUsers; position++) {
            if (!used.contains(position)) {
                return position;
            }
        }
        return null;
    }

    @Override
    public List<Integer> getNextAvailablePosition(String middlewareDoorId, int commUserSlot, Integer maxSlot, int count) {
        // Scans from 1 up to maxSlot, skipping commUserSlot and used positions, and stops after
        // count hits. Example: used {1, 3}, commUserSlot 2, maxSlot 6, count 2 gives [4, 5]; too
        // few free positions give a shorter list, and count 0 an empty one.
        Set<Integer> used = getUsedPositions(middlewareDoorId);
        List<Integer> positions = new ArrayList<>();
        for (int position = 1; position <= maxSlot && positions.size() < count; position++) {
            if (position != commUserSlot && !used.contains(position)) {
                positions.add(position);
            }
        }
        return positions;
    }

    private Set<Integer> getUsedPositions(String middlewareDoorId) {
        // One query for all positions; the HashSet makes each contains check in the scans constant
        // time.
        return new HashSet<Integer>(doorQuery("select distinct u.position " + FROM_DOOR, middlewareDoorId).list());
    }

    @Override
    public void deleteUsersByDoor(String middlewareDoorId) {
        // Deletes only SargentUser rows; the door's use counts and reader prox descriptor stay.
        doorQuery("delete " + FROM_DOOR, middlewareDoorId).executeUpdate();
    }

    @Override
    public boolean hasUser(String lockId, String userId) {
        // Selects only ids with setMaxResults(1): an existence test that reads at most one value.
        return !doorQuery("select u.id " + FROM_DOOR + " and u.userId = :userId", lockId).setParameter("userId", userId)
                .setMaxResults(1).list().isEmpty();
    }

    /**
     * Detaches the use counts from the users holding them, then deletes them.
     */
    @Override
    public void deleteUseCount(String userId, String middlewareDoorId) {
        deleteUseCounts(" and c.userId = :userId", middlewareDoorId, userId);
    }

    @Override
    public void deleteUseCountByDoor(String doorId) {
        deleteUseCounts("", doorId, null);
    }

    private void deleteUseCounts(String condition, String doorId, String userId) {
        // The detach runs first because users still reference the use counts; deleting the counts
        // first would leave those references pointing at removed rows. The same condition goes
        // into the subquery and the delete, so both touch the same counts.
        Query detach = getCurrentSession().createQuery("update SargentUser u set u.useCount = null where u.useCount in "
                + "(select c from UseCount c where c.doorId = :doorId" + condition + ")");
        Query delete = getCurrentSession().createQuery("delete from UseCount c where c.doorId = :doorId" + condition);
        for (Query query : new Query[] { detach, delete }) {
            query.setParameter("doorId", doorId);
            // userId is bound only when given: with an empty condition the queries have no :userId
            // parameter and binding it would fail.
            if (userId != null) {
                query.setParameter("userId", userId);
            }
            query.executeUpdate();
        }
    }

    @Override
    public UseCount saveUseCount(UseCount useCount) {
        // Inserts a new count or updates a persisted one, and returns the same instance it was
        // given.
        getCurrentSession().saveOrUpdate(useCount);
        return useCount;
    }

    /**
     * Like getUsersById, but finding no user throws EntityNotFoundDAOException.
     */
    @Override
    public List<SargentUser> getUsersInfo(String middlewareDoorId, String userId) {
        List<SargentUser> users = getUsersById(middlewareDoorId, userId);
        if (users.isEmpty()) {
            throw new EntityNotFoundDAOException("No user " + userId + " on door " + middlewareDoorId);
        }
        return users;
    }

    @Override
    public Integer getUsersCount(String middlewareDoorId) {
        // HQL count yields a Long, read through Number and narrowed to int.
        return ((Number) doorQuery("select count(u) " + FROM_DOOR, middlewareDoorId).uniqueResult()).intValue();
    }

    @Override
    public void updateSargentUserSyncStatus(String middlewareDoorId, Integer userPosition, SargentUserStatus newStatus) {
        // The where clause is spelled out instead of using FROM_DOOR, with the same :doorId name
        // so doorQuery still binds it.
        doorQuery("update SargentUser u set u.status = :status where u.doorId = :doorId and u.position = :position", middlewareDoorId)
                .setParameter("status", newStatus).setParameter("position", userPosition).executeUpdate();
    }

    @Override
    public void updateSargentUserSyncStatus(String middlewareDoorId, SargentUserStatus newStatus) {
        doorQuery("update SargentUser u set u.status = :status where u.doorId = :doorId", middlewareDoorId)
                .setParameter("status", newStatus).executeUpdate();
    }

    @Override
    public Integer getUsersCountAccordingToUseCountValue(String middlewareDoorId, Integer useCountValue) {
        // The useCount path is an implicit inner join, so users without a use count are never
        // counted, whatever the value.
        return ((Number) doorQuery("select count(u) " + FROM_DOOR + " and u.useCount.value = :value", middlewareDoorId)
                .setParameter("value", useCountValue).uniqueResult()).intValue();
    }

    @Override
    public void updateReaderProxDescriptor(ReaderProxDescriptor readerProxDescriptor) {
        // merge copies the state into the session's managed instance; the argument stays detached,
        // and the managed copy that merge returns is not handed back.
        getCurrentSession().merge(readerProxDescriptor);
    }

    @Override
    public ReaderProxDescriptor getReaderProxDescriptor(String middlewareDoorId) {
        return getCurrentSession().get(ReaderProxDescriptor.class, middlewareDoorId);
    }

    @Override
    public void deleteReaderProxDescriptor(String middlewareDoorId) {
        getCurrentSession().createQuery("delete from ReaderProxDescriptor d where d.id = :doorId")
                .setParameter("doorId", middlewareDoorId).executeUpdate();
    }

    /**
     * Deletes the door's users whose sync status has the given name.
     */
    @Override
    public void deletePendingUsers(String middlewareDoorId, String userStatus) {
        // SargentUserStatus.valueOf throws IllegalArgumentException for a name that is no constant
        // and NullPointerException for null, before any row is deleted.
        doorQuery("delete " + FROM_DOOR + " and u.status = :status", middlewareDoorId)
                .setParameter("status", SargentUserStatus.valueOf(userStatus)).executeUpdate();
    }
}
