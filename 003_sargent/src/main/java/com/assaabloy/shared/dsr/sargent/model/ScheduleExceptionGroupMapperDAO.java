package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;

/**
 * Maps a door and schedule to the exception group number
 * that was created from the schedule.
 */
public interface ScheduleExceptionGroupMapperDAO extends GenericDAO<ScheduleExceptionGroupMapper> {

    /**
     * Update mapping between schedule and exception group
     * 
     * @param dsrScheduleExceptionGroupMapper
     * @return
     */
    ScheduleExceptionGroupMapper saveScheduleExceptionGroupMapper(ScheduleExceptionGroupMapper dsrScheduleExceptionGroupMapper);

    /**
     * Get exception group based on door id and schedule
     * @param middlewareDoorId
     * @param mwScheduleId
     * 
     * @return
     *  exception group or null
     */
    Integer getExceptionGroupFromSchedule(String middlewareDoorId,String mwScheduleId);

    /**
     * Gets a mapper based on the door and schedule
     * 
     * @param doorId
     *  mw door id 
     * 
     * @param scheduleId
     * 
     * @return
     *  ScheduleExceptionGroupMapper or null if not found.
     */
    ScheduleExceptionGroupMapper getScheduleExceptionGroupMapper(String doorId,String scheduleId);
    
}
