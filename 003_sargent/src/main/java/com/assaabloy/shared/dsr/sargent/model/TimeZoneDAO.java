package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

import java.util.Collection;
import java.util.List;

public interface TimeZoneDAO extends GenericDAO<TimeZone> {

    /**
     * Saves the time zone and if the time zone position is null a new position will
     * be fetched from the db.
     * 
     * @param dsrTimeZones
     * @return
     */
    TimeZone saveTimeZone(TimeZone dsrTimeZones);

    /**
     * Gets time zones for the given schedule id and door id.
     * 
     * @param scheduleId
     * @param middlewareDoorId
     * @return
     */
    List<TimeZone> getTimeZonesForScheduleAndDoor(String scheduleId,String middlewareDoorId);

    /**
     * Gets all time zones for the given door id.
     * 
     * @param middlewareDoorId
     * @return
     */
    List<TimeZone> getTimeZonesForDoor(String middlewareDoorId);

    /**
     * Gets time zone for door and position
     * @param middlewareDoorId
     * @param position
     * @return
     */
    List<TimeZone> getTimeZoneForDoorAndPosition(String middlewareDoorId, Integer position);

    /**
     * Gets list with all time zones for given door and exception group
     * 
     * @param middlewareDoorId
     * @param exceptionGroupNumber 
     * @return
     */
    List<TimeZone> getTimeZonesForExceptionGroup(String middlewareDoorId, Integer exceptionGroupNumber);

  
    /**
     * Removes time zones by position, door id and {@link TimeZoneMode}
     * @param position
     * @param middlewareDoorId
     * @param timezonemode
     */
    void removeTimezoneByPositionDoorAndType(Integer position,String middlewareDoorId,TimeZoneMode timezonemode);

    /*
     * Gets time zone using a list of schedule ids and a door id 
     */
    List<TimeZone> getTimezonesBySchedulesForDoor(Collection<String> scheduleIds, String accessPointId);

    /**
     * Gets a list of positions using a list of schedule ids and a door id and a {@link TimeZoneMode}
     * @param accesspointId
     * @param schedules
     * @param timeZoneMode
     * @return
     */
    List<Integer> getTimezonePositionsBySchedules(String accesspointId, Collection<String> schedules, TimeZoneMode timeZoneMode);

    /**
     * Returns the lowest free position for the door, taken from cachePositions or, when that is
     * null, from the database. A given list is sorted in place. Throws DAOException when positions
     * 0 to 31 are all in use.
     */
    int getNextAvailablePosition(String doorId, List<Integer> cachePositions);

    /**
     * Saves each entry as given. Unlike saveTimeZone, a null position is not filled in.
     */
    void saveTimeZones(List<TimeZone> daos);
    void deleteTimeZones(List<TimeZone> daos);

    /**
     * Deletes every time zone of the door, whatever its schedule or mode.
     */
    void deleteTimeZonesByDoor(String middlewareDoorId);

    /**
     * Counts only time zones of the door that have at least one week day.
     */
    Long countNonEmptyTimezones(String doorId);
}
