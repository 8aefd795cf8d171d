/*
 * Persists TimeZone rows per door, where each row holds a numbered position slot, and queries them
 * by door, schedule, position, mode or exception group. saveTimeZone fills a missing position
 * through getNextAvailablePosition, which finds the lowest free slot among the door's stored
 * positions or among a list the caller supplies. The bulk save and delete methods work through the
 * current session one entity at a time.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class TimeZoneDAOImpl extends HibernateDAOImpl<TimeZone> implements TimeZoneDAO {

    protected TimeZoneDAOImpl() {
        super(TimeZone.class);
    }

    @Override
    public TimeZone saveTimeZone(TimeZone dsrTimeZones) {
        // A null position gets the lowest free slot for this door before saving, so a new time
        // zone is never stored without a position.
        if (dsrTimeZones.getPosition() == null) {
            dsrTimeZones.setPosition(getNextAvailablePosition(dsrTimeZones.getDoorId(), null));
        }
        Session currentSession = getCurrentSession();
        currentSession.saveOrUpdate(dsrTimeZones);
        return dsrTimeZones;
    }

    @Override
    public List<TimeZone> getTimeZonesForScheduleAndDoor(String scheduleId, String middlewareDoorId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("scheduleId", scheduleId);
        params.put("doorId", middlewareDoorId);

        return getByParams(params);
    }

    @Override
    public List<TimeZone> getTimezonesBySchedulesForDoor(Collection<String> scheduleIds, String doorId) {
        Session session = getCurrentSession();
        Query query = session.createQuery("from TimeZone u " + "where u.doorId = :doorId and " + "u.scheduleId in (:scheduleIds) ");

        query.setString("doorId", doorId);
        // The schedule ids are bound as a list into the IN clause, and only rows for the given
        // door are returned.
        query.setParameterList("scheduleIds", scheduleIds);
        return query.list();
    }

    @Override
    public List<Integer> getTimezonePositionsBySchedules(String accessPointId, Collection<String> scheduleIds, TimeZoneMode timeZoneMode ){
        Session session = getCurrentSession();
        Query query = session.createQuery("select tz.position from TimeZone tz where tz.scheduleId in (:scheduleIds) and tz.doorId = :accessPointId and tz.timeZoneMode = :timeZoneMode");
        query.setString("accessPointId",accessPointId);
        // The mode is bound as its enum name string.
        query.setString("timeZoneMode",timeZoneMode.name());
        query.setParameterList("scheduleIds",scheduleIds);
        return query.list();
    }

    @Override
    public List<TimeZone> getTimeZonesForDoor(String middlewareDoorId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("doorId", middlewareDoorId);

        return getByParams(params);
    }

    @Override
    public List<TimeZone> getTimeZoneForDoorAndPosition(String middlewareDoorId, Integer position) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("position", position);
        params.put("doorId", middlewareDoorId);

        return getByParams(params);
    }

    @Override
    public List<TimeZone> getTimeZonesForExceptionGroup(String middlewareDoorId, Integer exceptionGroupNumber) {

        // Filtering happens in memory: all of the door's time zones are loaded and only those
        // whose exception group number equals the argument are kept. Time zones with no exception
        // group are skipped.
        List<TimeZone> timeZones = getTimeZonesForDoor(middlewareDoorId);

        List<TimeZone> result = new ArrayList<TimeZone>();

        for (TimeZone tz : timeZones) {

            if (tz.getExceptionGroup() != null) {
                if (tz.getExceptionGroup().getExceptionGroupNumber().equals(exceptionGroupNumber)) {
                    result.add(tz);
                }
            }

        }

        return result;

    }

    @Override
    public void removeTimezoneByPositionDoorAndType(Integer position, String middlewareDoorId, TimeZoneMode timezonemode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("position", position);
        params.put("doorId", middlewareDoorId);
        params.put("timeZoneMode", timezonemode);

        // Each matching row is deleted one at a time through the inherited delete.
        List<TimeZone> timeZoneList = getByParams(params);
        for (TimeZone timeZone : timeZoneList) {

            delete(timeZone);
        }
    }

    private List<Integer> getTimeZonePositions(String middlewareDoorId) {

        // distinct makes a position used by several rows count once, which the gap scan in
        // getNextAvailablePosition relies on.
        Query query = getCurrentSession().createQuery("select distinct(tz.position) from " + TimeZone.class.getName() + " as tz where tz.doorId = :doorId");
        query.setString("doorId", middlewareDoorId);
        return query.list();

    }

    @Override
    public int getNextAvailablePosition(String middlewareDoorId, List<Integer> cachePositions) {

        List<Integer> timeZones = null;
        // A caller-supplied list is used instead of querying, and it is sorted in place, so the
        // caller sees its order change.
        if (cachePositions == null) {
            timeZones = getTimeZonePositions(middlewareDoorId);
        } else {
            timeZones = cachePositions;
        }
        Collections.sort(timeZones);

        // Example: sorted positions [0, 1, 3] return 2 at the first gap, [1, 2] return 0, [0, 1,
        // 2] return 3, and an empty list returns 0.
        if (timeZones != null && !timeZones.isEmpty()) {

            // First gap in the sorted positions, otherwise the next one after the last
            int position = 0;
            for (Integer  timeZone : timeZones) {
                if (timeZone != position) {

                    return position;
                }
                position++;
            }

            // Positions run from 0 to 31; when all 32 are taken, DAOException is thrown.
            if (position < 32) {
                return position;
            }
            throw new DAOException("Could not find a available position for time zone");

        } else {
            return 0;
        }

    }

    @Override
    public void saveTimeZones(List<TimeZone> timeZones) {
        Session currentSession = getCurrentSession();

        for (TimeZone timeZone : timeZones) {
            // Unlike saveTimeZone, this does not assign positions, so each time zone must already
            // have its position set.
            currentSession.saveOrUpdate(timeZone);
        }
    }

    @Override
    public void deleteTimeZones(List<TimeZone> timeZones) {
        Session currentSession = getCurrentSession();

        for (TimeZone timeZone : timeZones) {
            currentSession.delete(timeZone);
        }

    }

    public void deleteTimeZonesByDoor(String doorId) {

        Session currentSession = getCurrentSession();
        // All rows for the door are loaded and then deleted one by one through the session.
        Criteria criteria = currentSession.createCriteria(TimeZone.class);
        criteria.add(Restrictions.eq("doorId", doorId));
        List<TimeZone> list = criteria.list();
        for (TimeZone timeZone : list) {
            currentSession.delete(timeZone);
        }

    }

    public Long countNonEmptyTimezones(String doorId) {

        // Only time zones for the door whose weekDays collection has at least one entry are
        // counted, and the HQL count comes back as a Long.
        Query query = getCurrentSession().createQuery("select count(tz) from " + TimeZone.class.getName() + " as tz where  tz.doorId = :doorId and size(tz.weekDays) > 0");
        query.setString("doorId", doorId);
        return (Long) query.uniqueResult();

    }

}
