/*
 * Adds saving a Calendar and counting a door's calendars to the generic DAO.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;

public interface CalendarDAO extends GenericDAO<Calendar> {
    Calendar saveCalendar(Calendar calendar);

    Integer getCalendarsCountForDoor(String doorId);
}
