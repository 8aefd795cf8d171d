/*
 * Snapshot of an AccessPointMode: its id, schedule id, mode type and the ids of the access points
 * under that mode. Equality and hashing use the last three values but not the id.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointMode;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;

import java.util.HashSet;
import java.util.Set;

public class AccessPointModeDto extends BaseDto {

    private static final long        serialVersionUID = 7496877959768632437L;

    private String                   scheduleId;
    private Set<String>              modedAccessPointIds;
    private AccessPointModeType      accessPointModeType;

    /**
     * The door ids are copied into a new HashSet, so later changes to the mode do not reach this
     * DTO; a null schedule throws NullPointerException here.
     */
    public AccessPointModeDto(AccessPointMode accessPointMode) {
        super(accessPointMode.getId());
        scheduleId = accessPointMode.getSchedule().getId();
        accessPointModeType = accessPointMode.getAccessPointModeType();
        modedAccessPointIds = new HashSet<String>(accessPointMode.getModedDoorIds());
    }

    /**
     * The given set is stored by reference, so removeAuthorizedAccessPointIds will also empty the
     * caller's set.
     */
    public AccessPointModeDto(String id, String scheduleId, Set<String> modedAccessPointIds, AccessPointModeType accessPointModeType) {
        super(id);
        this.scheduleId = scheduleId;
        this.modedAccessPointIds = modedAccessPointIds;
        this.accessPointModeType = accessPointModeType;
    }

    /**
     * Only the id is set; the other fields stay null, and equals and hashCode treat null as an
     * ordinary value.
     */
    public AccessPointModeDto(String accessPointModeId) {
        super(accessPointModeId);
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public AccessPointModeType getAccessPointModeType() {
        return accessPointModeType;
    }

    /**
     * Empties the set in place rather than setting it to null, which changes the results of equals
     * and hashCode.
     */
    public void removeAuthorizedAccessPointIds() {
        if (modedAccessPointIds != null) {
            modedAccessPointIds.clear();
        }
    }

    /**
     * The id is not compared, so two modes with different ids but the same type, ids and schedule
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccessPointModeDto that = (AccessPointModeDto) o;

        if (accessPointModeType != that.accessPointModeType) {
            return false;
        }
        if (modedAccessPointIds != null ? !modedAccessPointIds.equals(that.modedAccessPointIds) : that.modedAccessPointIds != null) {
            return false;
        }
        if (scheduleId != null ? !scheduleId.equals(that.scheduleId) : that.scheduleId != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes; null fields
        // contribute 0.
        int result = scheduleId != null ? scheduleId.hashCode() : 0;
        result = 31 * result + (modedAccessPointIds != null ? modedAccessPointIds.hashCode() : 0);
        result = 31 * result + (accessPointModeType != null ? accessPointModeType.hashCode() : 0);
        return result;
    }

}
