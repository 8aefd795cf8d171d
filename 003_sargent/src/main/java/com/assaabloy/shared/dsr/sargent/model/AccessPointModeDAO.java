/*
 * Door-based lookup and delete operations for AccessPointMode entities, added to the generic DAO
 * operations.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;

import java.util.Collection;
import java.util.List;

public interface AccessPointModeDAO extends GenericDAO<AccessPointMode> {
    /**
     * Matches one mode by both its door and its mode id; the implementation compares accessPointId
     * with accessPointModeId.
     */
    public AccessPointMode getAccessPointModeByDoorAndId(String middlewareDoorId, String accessPointId);
    
    public List<AccessPointMode> getAccessPointModesByDoorAndScheduleId(String middlewareDoorId, String scheduleId);
    
    public List<AccessPointMode> getAccessPointModesByDoorAndScheduleIds(String middlewareDoorId, Collection<String> scheduleId);
    
    public List<AccessPointMode> getAccessPointModesByDoorId(String middlewareDoorId);
    
    public void deleteAccessPointModesByDoor(String doorId);
}
