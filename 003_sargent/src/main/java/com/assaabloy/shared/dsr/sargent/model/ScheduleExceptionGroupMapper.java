package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

/**
 * Mapper between the MW internal schedule id and
 * the exception group number that have been 
 * translated from the schedule.
 */
public class ScheduleExceptionGroupMapper  extends SargentPersistenceBase {
    
    /**
     * The doorId and scheduleId pair identifies one mapping; the lookup in the DAO throws if more
     * than one row shares the pair.
     */
    private String doorId;
    private String scheduleId;
    /**
     * A null here reaches callers of getExceptionGroupFromSchedule exactly like a missing mapping.
     */
    private Integer exceptionGroupNumber;
    
    
    
    private static final long serialVersionUID = -1743907494607604362L;

    public ScheduleExceptionGroupMapper(String doorId, String scheduleId, Integer exceptionGroupNumber) {
        this.doorId = doorId;
        this.scheduleId = scheduleId;
        this.exceptionGroupNumber = exceptionGroupNumber;
    }
    
    /**
     * Hibernate creates instances through this no-argument constructor when loading rows, so it
     * must stay non-private.
     */
    protected ScheduleExceptionGroupMapper() { }

    /**
     * @return the doorId
     */
    public String getDoorId() {
        return doorId;
    }

    /**
     * @param doorId the doorId to set
     */
    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }
    
    /**
     * @return the scheduleId
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * @param scheduleId the scheduleId to set
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * @return the exceptionGroupNumber
     */
    public Integer getExceptionGroupNumber() {
        return exceptionGroupNumber;
    }

    /**
     * @param exceptionGroupNumber the exceptionGroupNumber to set
     */
    public void setExceptionGroupNumber(Integer exceptionGroupNumber) {
        this.exceptionGroupNumber = exceptionGroupNumber;
    }
    
    
}
