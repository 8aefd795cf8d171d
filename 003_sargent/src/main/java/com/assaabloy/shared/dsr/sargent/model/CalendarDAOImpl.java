/*
 * Saves calendars with saveOrUpdate on the current session and counts a door's calendars through
 * the inherited getByParams lookup.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;

import java.util.HashMap;
import java.util.Map;

public class CalendarDAOImpl extends HibernateDAOImpl<Calendar> implements CalendarDAO {

    protected CalendarDAOImpl() {
        super(Calendar.class);
    }

    @Override
    public Calendar saveCalendar(Calendar calendar) {
        getCurrentSession().saveOrUpdate(calendar);
        return calendar;
    }

    @Override
    public Integer getCalendarsCountForDoor(String doorId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("doorId", doorId);
        // Loads every matching calendar and returns the list size rather than running a count
        // query.
        return getByParams(params).size();
    }
}
